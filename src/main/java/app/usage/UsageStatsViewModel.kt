package app.usage

import app.store.RequestViewModel

/**
 * The view model of fragment_app_usage (UsageStatsBindingImpl's variable); the layout reads none
 * of its members.
 */
class UsageStatsViewModel : RequestViewModel()
