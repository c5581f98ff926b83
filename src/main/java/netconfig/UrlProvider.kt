/*
 * A contract for any type that supplies a single URL string.
 */
package netconfig

interface UrlProvider {

    val url: String
}
