package holders

import repository.ContactRepository

/**
 * Holds the children's repository for an ObservableRef.
 */
class RepositoryHolder(@JvmField val repository: ContactRepository)
