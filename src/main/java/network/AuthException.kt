package network

/**
 * The sign-in server refused the credentials: a refresh token it does not know, or a login form it
 * rejected. App.refreshSession signs the user out on this.
 */
class AuthException(message: String) : Exception(message)
