/*
 * Repository contract that returns status relays for the predictions matching a query and for one
 * Spot looked up by id.
 */
package unnamed

import com.jalroza.domain.models.Prediction
import com.jalroza.domain.models.Spot
import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay

interface PredictionRepository {
    fun fetchPredictions(query: String): BehaviorRelay<Status<List<Prediction>>>

    fun fetchSpot(id: String): BehaviorRelay<Status<Spot>>
}
