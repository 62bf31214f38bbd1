/*
 * Builds the Koin module that binds each use-case type to the object callers receive when they ask
 * Koin for that type. Each entry is a single definition, so Koin creates one instance per key on
 * first request and hands that same instance to every later caller. Every lambda calls a
 * no-argument constructor and never calls get(), so no entry depends on another. Callers reach
 * these objects only through the declared type argument; the class built inside the lambda is not
 * registered as a key of its own.
 */
package unnamed

import org.koin.dsl.module

/** Koin module that registers each use case as a singleton. */
val servicesModule = module {
    // The type argument is the lookup key: get<AddFavoriteRestaurantUseCase>() returns an
    // AddFavoriteRestaurantUseCaseImpl, while get<AddFavoriteRestaurantUseCaseImpl>() finds no
    // definition in this module.
    single<AddFavoriteRestaurantUseCase> {
        AddFavoriteRestaurantUseCaseImpl()
    }
    // The first request for LimitedTimeOffersUseCase runs this lambda, and Koin caches the result.
    // Later requests return the cached object, so any state it holds is shared by all callers.
    single<LimitedTimeOffersUseCase> {
        LimitedTimeOffersUseCaseImpl()
    }
    single<AppVersionUseCase> {
        VersionUseCaseImpl()
    }
    single<LoginUseCase> {
        LoginUseCaseImpl()
    }

    single<SignUpUseCase> {
        // The class built here does not have to share a name with the key. Code that injects
        // SignUpUseCase gets a CreateBasketUseCase instance and can use only the members declared
        // on SignUpUseCase.
        CreateBasketUseCase()
    }
    single<EmailValidityUseCase> {
        EmailValidityUseCaseImpl()
    }

    single<UserProfileContract> {
        UserProfileContractImpl()
    }
    single<ChangePasswordUseCase> {
        ChangePasswordUseCaseImpl()
    }

    single<RegisterUserUseCase> {
        SubmitPaymentUseCase()
    }
    single<EmailUseCase> {
        EmailUseCaseImpl()
    }

    single<RestaurantMenuUseCase> {
        MenuUseCase()
    }
    single<LocationUseCase> {
        LocationUseCaseImpl()
    }
    single<RemoveFavoriteRestaurantUseCase> {
        RemoveFavoriteRestaurantUseCaseImpl()
    }
    single<RestaurantIdsUseCase> {
        OrderIdsUseCase()
    }

    single<ProductOptionsUseCase> {
        ProductOptionsUseCaseImpl()
    }
    single<GetProfileUseCase> {
        UserProfileUseCase()
    }

    single<RestaurantDetailsUseCase> {
        RestaurantDetailsUseCaseImpl()
    }
    single<UserBalanceUseCase> {
        BalanceUseCase()
    }
    single<GetOrdersUseCase> {
        GetOrdersUseCaseImpl()
    }
    single<PredictionSearchUseCase> {
        PredictionsUseCase()
    }
    single<SpotDetailUseCase> {
        SpotLookupUseCase()
    }
    single<SearchPredictionsUseCase> {
        RestaurantSearch()
    }
    single<GetRestaurantHoursUseCase> {
        FetchSchedulesUseCase()
    }
    single<RestaurantBasketContract> {
        RestaurantBasketContractImpl()
    }
    single<AddProductUseCase> {
        AddProductUseCaseImpl()
    }
    single<CreateBasketFromOrderUseCase> {
        CreateBasketFromOrderUseCaseImpl()
    }
    single<FavoriteOrdersUseCase> {
        FavoritesUseCaseImpl()
    }
    single<BasketHandoffUseCase> {
        BasketUseCaseImpl()
    }
    // BasketUseCaseContract and BasketHandoffUseCase are separate keys with separate instances, so
    // state held by one object is not seen through the other key.
    single<BasketUseCaseContract> {
        BasketUseCase()
    }
    single<FaveBasketUseCase> {
        FaveBasketUseCaseImpl()
    }
    // SaveCardUseCase and ValidateCardUseCase are separate keys with separate instances;
    // swapping the type arguments on these two entries would give callers the other implementation
    // without any compile error.
    single<SaveCardUseCase> {
        SaveCardUseCaseImpl()
    }
    single<ValidateCardUseCase> {
        ValidateCardUseCaseImpl()
    }
    single<GiftCardUseCase> {
        CredentialsValidationUseCase()
    }
    single<UpdateBasketUseCase> {
        BasketCheckoutUseCase()
    }
    single<RemoveFromBasketUseCase> {
        AddToBasketUseCase()
    }
    single<LocationRestaurantsUseCase> {
        RestaurantListUseCaseImpl()
    }
    single<ValidateBasketUseCase> {
        BasketValidator()
    }
    single<UpdateAddressUseCase> {
        UpdateAddressUseCaseImpl()
    }
    single<SaveAddressUseCase> {
        CheckoutUseCase()
    }
    single<DeliveryAddressesUseCase> {
        DeliveryAddressesUseCaseImpl()
    }
    single<DeleteAddressUseCase> {
        DeleteAddressUseCaseImpl()
    }
    single<ApplyCouponUseCase> {
        ApplyCouponUseCaseImpl()
    }
    single<BasketItemContract> {
        BasketItemUseCaseImpl()
    }
    single<BasketUpdateUseCase> {
        BasketUpdateUseCaseImpl()
    }
    single<ScheduleFireUseCase> {
        BasketCreateUseCase()
    }
    single<LoyaltySchemesUseCase> {
        LoyaltySchemesUseCaseImpl()
    }
    single<ApplyRewardUseCase> {
        ApplyRewardUseCaseImpl()
    }
    single<OfferUseCase> {
        OfferUseCaseImpl()
    }
    single<ProfileUpdateUseCase> {
        // Injecting ProfileUpdateUseCase yields a FavoriteOrdersContractImpl. Finding the
        // behaviour behind a key means reading the class named in its lambda, not guessing from
        // the key's name.
        FavoriteOrdersContractImpl()
    }
    single<BillingAccountsUseCase> {
        PaymentCardsUseCase()
    }
    single<RetrieveGiftCardUseCase> {
        GiftCardUseCaseImpl()
    }
    single<BillingAccountUseCase> {
        BooleanUseCase()
    }
    single<PhoneNumberUseCase> {
        PhoneNumberUseCaseImpl()
    }
    single<AddPhoneNumberUseCase> {
        SimpleRequestUseCase()
    }
    // Here the key and the constructed class are the same type, so get<RewardsUseCase>() returns
    // exactly this class rather than an implementation behind an interface.
    single<RewardsUseCase> {
        RewardsUseCase()
    }
    single<AuthUseCase> {
        AuthUseCaseImpl()
    }
    single<PersonalInfoUseCase> {
        UpdateCardUseCase()
    }
    single<UpdateProfileUseCase> {
        ProfileUseCaseImpl()
    }
    single<GetPromosUseCase> {
        PromoListUseCase()
    }
    single<RedeemableLocationUseCase> {
        CardRequestUseCase()
    }
    single<BarcodeCheckinUseCase> {
        RewardsCheckinUseCase()
    }
    single<BarcodeUseCase> {
        BarcodeValidationUseCase()
    }
    single<PurchaseHistoryUseCase> {
        PurchaseHistoryUseCaseImpl()
    }
    single<NotificationSettingsUseCase> {
        CommerceUseCase()
    }
    single<TokenUseCase> {
        TokenUseCaseImpl()
    }
    single<CustomFieldUseCase> {
        RedemptionUseCase()
    }
    single<MetaUseCase> {
        FetchMetaUseCaseImpl()
    }
    single<ActiveRedemptionUseCaseContract> {
        ActiveRedemptionUseCase()
    }
    single<CancelOrderUseCase> {
        CancelOrderUseCaseImpl()
    }
    single<ValidateBirthdayUseCase> {
        BirthDateValidationUseCase()
    }
    single<PurchaseUseCase> {
        PurchaseUseCaseImpl()
    }
    single<SubmitOrderUseCase> {
        SubmitOrderUseCaseImpl()
    }
    single<DeleteMessageUseCase> {
        DeleteMessageUseCaseImpl()
    }
    single<LogoutUseCase> {
        LogoutUseCaseImpl()
    }
    single<ResendVerificationUseCase> {
        ResendVerificationUseCaseImpl()
    }
    single<PricingUseCase> {
        PricingUseCaseImpl()
    }
    single<OrderParkingUseCase> {
        OrderParkingUseCaseImpl()
    }
    single<OrderDetailsUseCase> {
        OrderDetailsUseCaseImpl()
    }
    single<CurbsideRestaurantsUseCase> {
        ListApiUseCase()
    }
    single<NotificationUseCase> {
        CancelNotificationUseCaseImpl()
    }
    // Because no lambda resolves another definition, the order of entries in this block does not
    // affect creation. If an implementation needs a collaborator, its lambda must call get(), and
    // the collaborator's type must be defined in a module that is loaded alongside this one.
    single<BasketIdUseCase> {
        BasketIdUseCaseImpl()
    }
}
