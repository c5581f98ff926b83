package app.profile

import app.store.RequestViewModel

/**
 * View model of the child's profile screen (activity_profile_management); all it uses comes from
 * RequestViewModel. Its own type picks ResponseMapper's profile-update branch.
 */
open class ProfileViewModelBase : RequestViewModel()
