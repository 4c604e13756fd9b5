package auth.actions;

import Z.M_2;

import f3.i_2;

import handlers.MethodHandler;

import registry.ActionRegistry;

import java.util.List;
import java.util.regex.Pattern;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PrivyMethodRouter extends MethodHandler {
    // Checks the scope, then returns the method names the given variant answers.
    private static List<String> methodNames(CoroutineScope coroutineScope, int variant) {
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        // Variants 1 to 3 match the same numbers in handleCall. Variant 4's wallet names are
        // served by handleCall's default branch, and variant 0's names by its case 0. The scope
        // check sits in this static helper because the constructor can run nothing before super.
        switch (variant) {
            case 1:
                return ActionRegistry.actionName("loginWithCustomAccessToken");
            case 2:
                return CollectionsKt.listOf(new String[]{"emailSendCode", "emailLoginWithCode"});
            case 3:
                return CollectionsKt.listOf(new String[]{"smsSendCode", "smsLoginWithCode"});
            case 4:
                return CollectionsKt.listOf(new String[]{
                        "createEthereumWallet", "createSolanaWallet", "ethSendRpcRequest", "solanaSignMessage"
                });
            default:
                return CollectionsKt.listOf(new String[]{"logout", "awaitReady", "getUserData", "getAccessToken"});
        }
    }
    public final CoroutineScope coroutineScope;

    // Selects which group of calls this router answers.
    public final int variant;

    public PrivyMethodRouter(CoroutineScope coroutineScope, int i) {
        super(methodNames(coroutineScope, i));
        this.variant = i;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final void handleCall(M_2 call, i_2 result) {
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                if (Intrinsics.areEqual((String) call.e, "loginWithCustomAccessToken")) {
                    ActionLauncher.launch(coroutineScope, new LoginAction(result));
                } else {
                    // Any other method name goes to result.c(), as in every branch below.
                    result.c();
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                String method = (String) call.e;
                if (Intrinsics.areEqual(method, "emailSendCode")) {
                    String email = (String) call.r("email");
                    // Null and empty are both refused, but a whitespace-only email passes.
                    if (email == null || email.length() == 0) {
                        result.a("INVALID_ARGUMENT", "Email is required", null);
                    } else {
                        ActionLauncher.launch(coroutineScope, new EmailSendCodeAction(email, result));
                    }
                } else if (Intrinsics.areEqual(method, "emailLoginWithCode")) {
                    // Only code is required here; email may be null and is passed on as it is.
                    String email2 = (String) call.r("email");
                    String code = (String) call.r("code");
                    if (code == null || code.length() == 0) {
                        result.a("INVALID_ARGUMENT", "OTP code is required", null);
                    } else {
                        ActionLauncher.launch(coroutineScope, new LoginWithCredentialsAction(code, email2, result));
                    }
                } else {
                    result.c();
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                String method2 = (String) call.e;
                if (Intrinsics.areEqual(method2, "smsSendCode")) {
                    String phoneNumber = (String) call.r("phoneNumber");
                    // Null or empty input is reported as INVALID_ARGUMENT before the format check,
                    // so it never yields INVALID_PHONE_FORMAT.
                    if (phoneNumber == null || phoneNumber.length() == 0) {
                        result.a("INVALID_ARGUMENT", "Phone number is required", null);
                        return;
                    }
                    // Accepts a leading '+' followed by 10 to 15 digits and nothing else.
                    // '+14155550123' (11 digits) passes, while '14155550123', '+1 415 555 0123'
                    // and '+123456789' (9 digits) fail.
                    Pattern pattern = Pattern.compile("^\\+\\d{10,15}$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    if (!pattern.matcher(phoneNumber).matches()) {
                        phoneNumber = null;
                    }
                    if (phoneNumber == null) {
                        result.a("INVALID_PHONE_FORMAT", "Phone number must be in E.164 format", null);
                    } else {
                        ActionLauncher.launch(coroutineScope, new SmsSendCodeAction(phoneNumber, result));
                    }
                } else if (Intrinsics.areEqual(method2, "smsLoginWithCode")) {
                    // phoneNumber is not checked on this path, unlike in smsSendCode.
                    String phoneNumber2 = (String) call.r("phoneNumber");
                    String code2 = (String) call.r("code");
                    if (code2 == null || code2.length() == 0) {
                        result.a("INVALID_ARGUMENT", "OTP code is required", null);
                    } else {
                        ActionLauncher.launch(coroutineScope, new SmsLoginWithCodeAction(code2, phoneNumber2, result));
                    }
                } else {
                    result.c();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                String chainType = (String) call.e;
                if (chainType != null) {
                    // The hash only picks a candidate and equals confirms it, so renaming a method
                    // means changing both the constant and the string.
                    switch (chainType.hashCode()) {
                        case -1522901268:
                            if (chainType.equals("createEthereumWallet")) {
                                Boolean allowAdditional = (Boolean) call.r("allowAdditional");
                                // A missing allowAdditional counts as false.
                                ActionLauncher.launch(coroutineScope, new CreateEthereumWalletAction(result, allowAdditional != null ? allowAdditional.booleanValue() : false));
                                return;
                            }
                            break;
                        case -6755719:
                            if (chainType.equals("createSolanaWallet")) {
                                ActionLauncher.launch(coroutineScope, new CreateSolanaWalletAction(result));
                                return;
                            }
                            break;
                        case 1150798987:
                            if (chainType.equals("ethSendRpcRequest")) {
                                String walletAddress = (String) call.r("walletAddress");
                                String rpcMethod = (String) call.r("method");
                                List list = (List) call.r("params");
                                // params is optional and a missing one becomes CollectionsKt.emptyList();
                                // walletAddress and method are required.
                                if (list == null) {
                                    list = CollectionsKt.emptyList();
                                }
                                if (walletAddress == null || rpcMethod == null) {
                                    result.a("INVALID_ARGUMENT", "walletAddress and method are required.", null);
                                    return;
                                } else {
                                    ActionLauncher.launch(coroutineScope, new EthSendRpcRequestAction(result, rpcMethod, list, walletAddress));
                                    return;
                                }
                            }
                            break;
                        case 1299676838:
                            if (chainType.equals("solanaSignMessage")) {
                                String message = (String) call.r("message");
                                String walletAddress = (String) call.r("walletAddress");
                                // Only null is refused, so empty strings still reach the action.
                                if (message == null || walletAddress == null) {
                                    result.a("INVALID_ARGUMENT", "Message and Wallet Address are required.", null);
                                    return;
                                } else {
                                    ActionLauncher.launch(coroutineScope, new SolanaSignMessageAction(message, walletAddress, result));
                                    return;
                                }
                            }
                            break;
                    }
                }
                // Reached for a null method name or any name not matched above.
                result.c();
                return;
            // Even though it comes after default, case 0 still takes variant 0. Default gets 4 and
            // every other value.
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                String method3 = (String) call.e;
                if (method3 != null) {
                    switch (method3.hashCode()) {
                        case -1682957889:
                            if (method3.equals("getAccessToken")) {
                                ActionLauncher.launch(coroutineScope, new GetAccessTokenAction(result));
                                return;
                            }
                            break;
                        case -1097329270:
                            if (method3.equals("logout")) {
                                ActionLauncher.launch(coroutineScope, new LogoutAction(result));
                                return;
                            }
                            break;
                        case 1426642413:
                            if (method3.equals("awaitReady")) {
                                ActionLauncher.launch(coroutineScope, new AwaitReadyAction(result));
                                return;
                            }
                            break;
                        case 1810935691:
                            if (method3.equals("getUserData")) {
                                ActionLauncher.launch(coroutineScope, new GetUserDataAction(result));
                                return;
                            }
                            break;
                    }
                }
                result.c();
                return;
        }
    }
}
