package app.location

import app.store.RequestViewModel

/**
 * The view model of fragment_location_detail (ToolbarBinding4's variable); the layout reads none
 * of its members.
 */
class ToolbarState : RequestViewModel()
