/*
 * Sends the first name, last name and email to the commerce repository's personal-info update and
 * turns the result into an empty Response.
 */
package unnamed

import org.koin.core.KoinComponent

class UpdateCardUseCase: PersonalInfoUseCase, KoinComponent {
    private val useCase: CommerceRepository by getKoin().rootScope.let { scope ->
        lazy { scope.get<CommerceRepository>() }
    }

    override fun execute(request: PersonalInfoUseCase.Request) = useCase.updatePersonalInfo(
            request.firstName,
            request.lastName,
            request.email
        ).convertToUseCaseResponse {
        PersonalInfoUseCase.Response()
    }
}
