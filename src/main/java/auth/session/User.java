/*
 * User identity: a required id plus the list of its linked accounts, compared and hashed by both.
 */
package auth.session;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class User {

    public final String id;

    public final ArrayList linkedAccounts;

    public User(String id, ArrayList linkedAccounts) {
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.linkedAccounts = linkedAccounts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof User)) {
            return false;
        }
        User user = (User) other;
        // ArrayList equality is element-wise and order-sensitive, so the same accounts in another
        // order make the users unequal, and hashCode is the id hash times 31 plus the list hash.
        return Intrinsics.areEqual(this.id, user.id) && this.linkedAccounts.equals(user.linkedAccounts);
    }

    @Override
    public final int hashCode() {
        return this.linkedAccounts.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InternalPrivyUser(id=" + this.id + ", linkedAccounts=" + this.linkedAccounts + ')';
    }
}
