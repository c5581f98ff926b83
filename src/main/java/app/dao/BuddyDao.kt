package app.dao

import io.pelveren.android.core.model.Buddy

interface BuddyDao : BulkOperations<Buddy>, AsyncBulkOperations<Buddy>
