package app.location

/**
 * The location screen's state as its binding shows it: the title text (null shows the fallback).
 */
typealias LocationFragmentState = String
