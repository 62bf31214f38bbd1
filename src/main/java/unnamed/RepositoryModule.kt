/*
 * Koin module of singletons: each interface resolves to one shared instance, created on its first
 * injection.
 */
package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Registers each repository and data source that the use cases inject, with the implementation
 * that does its work.
 */
fun getRepositoryModule(): Module = module {
    single<BasketRepository> { BasketRepositoryImpl() }
    // BasketRepositoryImpl also answers for billing accounts, but as a separate single, so it is a
    // different instance from the BasketRepository one.
    single<BillingAccountRepository> { BasketRepositoryImpl() }
    single<AppDataSource> { RestaurantRepositoryImpl() }
    single<ScheduleRepository> { ScheduleRepositoryImpl() }
    // The menu metadata key whose value, when a category, product or option has it, is its image.
    single<MenuRepository> { MenuRepositoryImpl("mobile-app-image") }
    single<FavoriteOrderRepository> { FavoritesRepository() }
    single<MetaRepository> { MetaRepositoryImplementation() }
    single<CurbsideRepository> { CurbsideRepositoryImplementation() }
    single<PredictionRepository> { PlacesSearchService() }
    single<StatusService> { NotificationRepository() }
    single<CommerceRepository> { CommerceRepositoryImpl() }
}
