package app.session

object ServerUrls {
  init {
    // The stage lookup has no effect on the URLs below.
    BuildStage.values().firstOrNull { it.name.toUpperCase() == "production" }
  }

  var storeUrl = "https://store.example"

  var filesUrl = "https://dev-app-server-files.example"

  var certUrl = "https://cert.example"

  var appLinkUrl = "https://applink.example/store/link.html"

  /**
   * Unlike the other URLs, this one is a val and cannot be reassigned.
   */
  val s3FilesUrl = "https://store-server-files.example"
    get() = serverUrl ?: field

  /** Set the Java system property server.url (e.g. http://127.0.0.1:8080) to send every URL above to that server. */
  private val serverUrl: String? = System.getProperty("server.url")?.trimEnd('/')

  init {
    serverUrl?.let { storeUrl = it; filesUrl = it; certUrl = it; appLinkUrl = "$it/store/link.html" }
  }
}
