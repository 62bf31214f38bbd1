package unnamed

import com.jalroza.domain.utils.Status

class RedemptionUseCase : CustomFieldUseCase, KoinAware {
    // The root scope is captured on construction, the repository is resolved on first use
    private val service: BasketRepository by getKoin().rootScope.let { rootScope ->
        lazy { rootScope.get<BasketRepository>() }
    }

    /**
     * Sets a custom field on a basket; the response carries no data, only status.
     */
    override fun execute(request: CustomFieldUseCase.CustomFieldRequest): BehaviorRelay<Status<CustomFieldUseCase.CustomFieldResponse>> {
        return service.setCustomField(
            request.basketId,
            request.customFieldId,
            request.customFieldValue
        ).convertToUseCaseResponse { CustomFieldUseCase.CustomFieldResponse() }
    }
}
