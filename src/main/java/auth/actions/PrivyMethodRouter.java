/*
 * Routes Flutter method calls for one group chosen by variant: 0 session calls, 1 custom-token
 * login, 2 email codes, 3 SMS codes, 4 wallet calls. The constructor hands that group's method
 * names to MethodHandler. handleCall first checks the call's arguments, and a bad argument gets an
 * immediate result.error reply. Otherwise it launches an action on coroutineScope through
 * ActionLauncher and passes result to that action, so the action, not the router, replies when it
 * finishes.
 */
package auth.actions;

import io.flutter.plugin.common.MethodCall;

import io.flutter.plugin.common.MethodChannel;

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
        switch (variant) {
            case 1:
                // Variant 1 gets its name list from ActionRegistry.actionName, as
                // InitializePrivyHandler does; every other variant uses a literal list.
                return ActionRegistry.actionName("loginWithCustomAccessToken");
            case 2:
                return CollectionsKt.listOf(new String[]{"emailSendCode", "emailLoginWithCode"});
            case 3:
                return CollectionsKt.listOf(new String[]{"smsSendCode", "smsLoginWithCode"});
            case 4:
                return CollectionsKt.listOf(new String[]{
                        "createEthereumWallet", "createSolanaWallet", "ethSendRpcRequest", "solanaSignMessage"
                });
            // The default covers variant 0 and any variant outside 1 to 4.
            default:
                return CollectionsKt.listOf(new String[]{"logout", "awaitReady", "getUserData", "getAccessToken"});
        }
    }
    public final CoroutineScope coroutineScope;

    // Selects which group of calls this router answers.
    public final int variant;

    public PrivyMethodRouter(CoroutineScope coroutineScope, int variant) {
        // methodNames runs inside the super argument, so a null scope is rejected before
        // MethodHandler's constructor receives the names.
        super(methodNames(coroutineScope, variant));
        this.variant = variant;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final void handleCall(MethodCall call, MethodChannel.Result result) {
        // Each branch repeats the null check on call and ends in its own return, so control never
        // falls into the next case.
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(call, "call");
                if (Intrinsics.areEqual(call.method, "loginWithCustomAccessToken")) {
                    // This login reads no arguments; LoginAction receives only result.
                    ActionLauncher.launch(coroutineScope, new LoginAction(result));
                } else {
                    // Any other method name goes to result.notImplemented(), as in every branch below.
                    result.notImplemented();
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(call, "call");
                String emailMethod = call.method;
                if (Intrinsics.areEqual(emailMethod, "emailSendCode")) {
                    String email = call.argument("email");
                    // An empty string is rejected in the same way as a missing email.
                    if (email == null || email.length() == 0) {
                        result.error("INVALID_ARGUMENT", "Email is required", null);
                    } else {
                        ActionLauncher.launch(coroutineScope, new EmailSendCodeAction(email, result));
                    }
                } else if (Intrinsics.areEqual(emailMethod, "emailLoginWithCode")) {
                    // Only the code is checked here. The email may be null and is handed to the
                    // action unvalidated.
                    String email = call.argument("email");
                    String code = call.argument("code");
                    if (code == null || code.length() == 0) {
                        result.error("INVALID_ARGUMENT", "OTP code is required", null);
                    } else {
                        ActionLauncher.launch(coroutineScope, new LoginWithCredentialsAction(code, email, result));
                    }
                } else {
                    result.notImplemented();
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(call, "call");
                String smsMethod = call.method;
                if (Intrinsics.areEqual(smsMethod, "smsSendCode")) {
                    String phoneNumber = call.argument("phoneNumber");
                    if (phoneNumber == null || phoneNumber.length() == 0) {
                        result.error("INVALID_ARGUMENT", "Phone number is required", null);
                        // This return is needed; without it, the code below would try to reply a
                        // second time.
                        return;
                    }
                    // A number must be a plus sign followed by 10 to 15 digits and nothing else.
                    // "+1234567890" (10 digits) passes, while "+123456789" (9 digits) and
                    // "1234567890" (no plus) fail.
                    Pattern pattern = Pattern.compile("^\\+\\d{10,15}$");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    if (!pattern.matcher(phoneNumber).matches()) {
                        // Nulling the number sends a mismatch to the INVALID_PHONE_FORMAT reply.
                        // Empty or missing numbers never get this far, since they were already
                        // answered with INVALID_ARGUMENT.
                        phoneNumber = null;
                    }
                    if (phoneNumber == null) {
                        result.error("INVALID_PHONE_FORMAT", "Phone number must be in E.164 format", null);
                    } else {
                        ActionLauncher.launch(coroutineScope, new SmsSendCodeAction(phoneNumber, result));
                    }
                } else if (Intrinsics.areEqual(smsMethod, "smsLoginWithCode")) {
                    // As with email login, only the code is checked. phoneNumber may be null and
                    // is not matched against the E.164 pattern here.
                    String phoneNumber = call.argument("phoneNumber");
                    String code = call.argument("code");
                    if (code == null || code.length() == 0) {
                        result.error("INVALID_ARGUMENT", "OTP code is required", null);
                    } else {
                        ActionLauncher.launch(coroutineScope, new SmsLoginWithCodeAction(code, phoneNumber, result));
                    }
                } else {
                    result.notImplemented();
                }
                return;
            // default comes before case 0 in the source, but case 0 still matches only 0 exactly.
            // This branch therefore serves variant 4 and any value other than 0 to 3.
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                String walletMethod = call.method;
                if (walletMethod != null) {
                    // The string's hashCode picks a candidate case and equals confirms it. A name
                    // whose hash matches but whose text differs takes break and ends at
                    // notImplemented.
                    switch (walletMethod.hashCode()) {
                        case -1522901268:
                            if (walletMethod.equals("createEthereumWallet")) {
                                Boolean allowAdditional = call.argument("allowAdditional");
                                // allowAdditional is optional and is treated as false when absent.
                                ActionLauncher.launch(coroutineScope, new CreateEthereumWalletAction(result, allowAdditional != null ? allowAdditional.booleanValue() : false));
                                return;
                            }
                            break;
                        case -6755719:
                            if (walletMethod.equals("createSolanaWallet")) {
                                // Creating a Solana wallet reads no arguments.
                                ActionLauncher.launch(coroutineScope, new CreateSolanaWalletAction(result));
                                return;
                            }
                            break;
                        case 1150798987:
                            if (walletMethod.equals("ethSendRpcRequest")) {
                                String walletAddress = call.argument("walletAddress");
                                String rpcMethod = call.argument("method");
                                List params = call.argument("params");
                                // params is optional and a missing one becomes CollectionsKt.emptyList();
                                // walletAddress and method are required.
                                if (params == null) {
                                    params = CollectionsKt.emptyList();
                                }
                                // Only null is rejected, so an empty walletAddress or method
                                // string still launches the request.
                                if (walletAddress == null || rpcMethod == null) {
                                    result.error("INVALID_ARGUMENT", "walletAddress and method are required.", null);
                                    return;
                                } else {
                                    ActionLauncher.launch(coroutineScope, new EthSendRpcRequestAction(result, rpcMethod, params, walletAddress));
                                    return;
                                }
                            }
                            break;
                        case 1299676838:
                            if (walletMethod.equals("solanaSignMessage")) {
                                String message = call.argument("message");
                                String walletAddress = call.argument("walletAddress");
                                // As above, only null is rejected; an empty message or address
                                // passes through to the action.
                                if (message == null || walletAddress == null) {
                                    result.error("INVALID_ARGUMENT", "Message and Wallet Address are required.", null);
                                    return;
                                } else {
                                    ActionLauncher.launch(coroutineScope, new SolanaSignMessageAction(message, walletAddress, result));
                                    return;
                                }
                            }
                            break;
                    }
                }
                // This is reached for a null method name, an unmatched hash, or a hash match whose
                // equals check failed.
                result.notImplemented();
                return;
            // Session calls take no arguments; each one only launches its action.
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                String sessionMethod = call.method;
                if (sessionMethod != null) {
                    switch (sessionMethod.hashCode()) {
                        case -1682957889:
                            if (sessionMethod.equals("getAccessToken")) {
                                ActionLauncher.launch(coroutineScope, new GetAccessTokenAction(result));
                                return;
                            }
                            break;
                        case -1097329270:
                            if (sessionMethod.equals("logout")) {
                                ActionLauncher.launch(coroutineScope, new LogoutAction(result));
                                return;
                            }
                            break;
                        case 1426642413:
                            if (sessionMethod.equals("awaitReady")) {
                                ActionLauncher.launch(coroutineScope, new AwaitReadyAction(result));
                                return;
                            }
                            break;
                        case 1810935691:
                            if (sessionMethod.equals("getUserData")) {
                                ActionLauncher.launch(coroutineScope, new GetUserDataAction(result));
                                return;
                            }
                            break;
                    }
                }
                result.notImplemented();
                return;
        }
    }
}
