/*
 * Fetches one product's options from MenuRepository and wraps the result into a
 * ProductOptionsUseCase response. The scope is captured when the instance is built, while the
 * repository is resolved once and then reused for every later call.
 */
package unnamed

import com.jalroza.domain.utils.Status
import unnamed.BehaviorRelay
import org.koin.core.KoinComponent

class ProductOptionsUseCaseImpl : ProductOptionsUseCase, KoinComponent {
    private val scope = getKoin().rootScope

    /**
     * Looked up lazily from the Koin root scope; the first execute call fails if MenuRepository is
     * not bound.
     */
    private val repository by lazy { scope.get<MenuRepository>() }
    override fun execute(
        request: ProductOptionsUseCase.Request
    ): BehaviorRelay<Status<ProductOptionsUseCase.Response>> {
        // A null productId is sent as 0, so the request still goes out instead of failing here.
        return repository.getProductOptions(request.productId ?: 0L)
            .convertToUseCaseResponse { response ->
                ProductOptionsUseCase.Response(response)
            }
    }
}
