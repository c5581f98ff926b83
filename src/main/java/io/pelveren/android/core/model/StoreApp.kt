/*
 * Declares a class named StoreApp with no properties or methods.
 */
package io.pelveren.android.core.model

class StoreApp
