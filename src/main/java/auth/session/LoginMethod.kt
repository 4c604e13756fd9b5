/*
 * Stored by name with each session; renaming an entry makes those sessions unreadable.
 */
package auth.session

/**
 * The credential a session was signed in with.
 */
enum class LoginMethod {
    Email,
    Sms,
    CustomAccessToken,
}
