package auth.session;

import app.wallet2.AccountParams;

/**
 * Any account attached to a User. Each one converts itself into its AccountParams form.
 */
public interface LinkedAccount {
    AccountParams toAccount();
}
