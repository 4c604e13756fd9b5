package auth.session;

import app.wallet2.AuthAccount;

/**
 * Any account attached to a User. Each one converts itself into its AuthAccount form.
 */
public interface LinkedAccount {
    AuthAccount toAccount();
}
