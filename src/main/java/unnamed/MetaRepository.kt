/*
 * Source of the app's Meta, exposed as a relay of load status.
 */
package unnamed

import com.jalroza.domain.models.Meta
import com.jalroza.domain.utils.Status

interface MetaRepository {
    fun fetchMeta(): BehaviorRelay<Status<Meta>>
}
