package app.ui.text

import app.session.AppSession

/**
 * The resource constructors resolve the string at once through AppSession.application. kind defaults to 0.
 */
class TextSpec private constructor(val text: String, val kind: Int) {

    constructor(text: String) : this(text, 0)

    constructor(resourceId: Int) : this(AppSession.application.getString(resourceId), 0)

    constructor(resourceId: Int, kind: Int) : this(AppSession.application.getString(resourceId), kind)
}
