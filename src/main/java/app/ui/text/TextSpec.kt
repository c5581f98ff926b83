package app.ui.text

import app.session.App

/**
 * The resource constructors resolve the string at once through App.app. kind defaults to 0.
 */
class TextSpec private constructor(val text: String, val kind: Int) {

    constructor(text: String) : this(text, 0)

    constructor(resourceId: Int) : this(App.app.getString(resourceId), 0)

    constructor(resourceId: Int, kind: Int) : this(App.app.getString(resourceId), kind)
}
