/*
 * Lists the two theme choices, LIGHT and DARK, and no others.
 */
package app.theme

/** The app's colour theme. */
enum class AppTheme {
    LIGHT,
    DARK,
}
