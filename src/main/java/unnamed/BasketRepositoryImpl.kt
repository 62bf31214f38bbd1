/*
 * Talks to the ordering API for everything a basket goes through: creating it, changing its
 * products, time, tip, coupon, rewards, address and custom fields, reading payment accounts, and
 * submitting or cancelling the order. Each public method builds a fresh BehaviorRelay and starts
 * one service call inside createRelay. The reply DTO is turned into a domain model by the private
 * mappers and handed to the relay through mapToRelay, so callers observe Status values. The
 * ordering auth token is read from the session each time a request is built. removeBasketItems is
 * the one method that fans out several calls and merges their answers.
 */
package unnamed

import android.annotation.SuppressLint

import com.jalroza.data.api.models.ordering.DtoReward
import com.jalroza.data.api.models.ordering.requests.ApplyCoupontoBasketRequest
import com.jalroza.data.api.models.ordering.requests.ApplyRewardsToBasketRequest
import com.jalroza.data.api.models.ordering.requests.BillingAccount
import com.jalroza.data.api.models.ordering.requests.BillingField
import com.jalroza.data.api.models.ordering.requests.CreateBasketRequest
import com.jalroza.data.api.models.ordering.requests.CreateBasketfromFaveRequest
import com.jalroza.data.api.models.ordering.requests.CreateBasketfromPreviousOrderRequest
import com.jalroza.data.api.models.ordering.requests.MultipleProductsToBasketRequest
import com.jalroza.data.api.models.ordering.requests.RetrieveGiftCardBalanceRequest
import com.jalroza.data.api.models.ordering.requests.SetBasketCustomFieldValueRailsRequest
import com.jalroza.data.api.models.ordering.requests.SetBasketDispatchAddressRequest
import com.jalroza.data.api.models.ordering.requests.SetBasketHandoffMethodRequest
import com.jalroza.data.api.models.ordering.requests.SetTimeWantedRailsRequest
import com.jalroza.data.api.models.ordering.requests.SetTipAmountRequest
import com.jalroza.data.api.models.ordering.requests.SubmitOrderwithMultiplePaymentsRequest
import com.jalroza.data.api.models.ordering.requests.SubmitOrderwithSinglePaymentRailsRequest
import com.jalroza.data.api.models.ordering.responses.BasketResponse
import com.jalroza.data.api.models.ordering.responses.BatchAddResponse
import com.jalroza.data.api.models.ordering.responses.BillingAccounts
import com.jalroza.data.api.models.ordering.responses.LoyaltySchemeResponse
import com.jalroza.data.api.models.ordering.responses.Order
import com.jalroza.data.api.models.ordering.responses.RetrieveGiftCardResponse
import com.jalroza.data.api.models.ordering.responses.RewardsResponse
import com.jalroza.domain.models.ApiError
import com.jalroza.domain.models.Basket
import com.jalroza.domain.models.CustomField
import com.jalroza.domain.models.DeliveryAddress
import com.jalroza.domain.models.LoyaltyScheme
import com.jalroza.domain.models.OrderDetails
import com.jalroza.domain.models.PaymentCard
import com.jalroza.domain.models.ProductOptions
import com.jalroza.domain.models.PurchaseObject
import com.jalroza.domain.models.RetrieveGiftCard
import com.jalroza.domain.models.Reward
import com.jalroza.domain.models.ValidatedBasket
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toErrorStatus

import java.time.LocalDateTime

/**
 * One object serves all three interfaces, so basket, billing account and q55 callers share the
 * same lazily resolved service and session.
 */
internal class BasketRepositoryImpl : BasketRepository, BillingAccountRepository, q55 {

    /**
     * The service and the session are resolved from Koin on first use, not when the repository is
     * built.
     */
    private val orderingService: OrderingApi by getKoin().c().let { scope ->
        lazy { scope.e<OrderingApi>(OrderingApi::class, null, null) }
    }
    /**
     * Resolved lazily like the service. getOrderingAuthToken is called again in every request, so
     * each request carries whatever token the session holds at that moment.
     */
    private val userSession: StringStore by getKoin().c().let { scope ->
        lazy { scope.e<StringStore>(StringStore::class, null, null) }
    }

    /**
     * Every field tolerates a null response, so a null response gives a Basket whose fields are
     * all null apart from products and appliedrewards, which become empty lists.
     */
    private fun mapBasket(response: BasketResponse?): Basket {
        // Choices without a quantity are dropped, and a kept choice's quantity goes through toInt.
        // For example, choices with quantities 2, null and 1 give two Basket.Choice entries. Both
        // time strings must match compactDateTimeFormatter, because LocalDateTime.parse throws on
        // any other shape; a null string simply leaves the time null.
        return Basket(
            response?.id,
            products = response?.products?.map { product ->
                Basket.Product(
                    basecost = product?.basecost,
                    choices = product?.choices?.mapNotNull { choice -> choice?.let { it.quantity?.let { quantity -> Basket.Choice(it.cost, it.id, it.indent, it.metric, it.name, it.optionid, quantity.toInt()) } } } ?: emptyList(),
                    customdata = product?.customdata,
                    id = product?.id,
                    name = product?.name,
                    productId = product?.productId,
                    quantity = product?.quantity,
                    recipient = product?.recipient,
                    specialinstructions = product?.specialinstructions,
                    totalcost = product?.totalcost
                )
            } ?: emptyList(),
            tip = response?.tip,
            total = response?.total,
            totalfees = response?.totalfees,
            customerhandoffcharge = response?.customerhandoffcharge,
            customfields = response?.customfields?.flatMap {
                // Each field becomes a one-element list, so this acts like map. A missing
                // customfields list stays null, unlike products and appliedrewards, which fall
                // back to an empty list.
                listOf(
                    CustomField(
                        it?.id,
                        it?.isrequired,
                        it?.label,
                        it?.scope,
                        it?.validationregex,
                        it?.value
                    )
                )
            } ,
            salestax = response?.salestax,
            subtotal = response?.subtotal,
            deliverymode = response?.deliverymode,
            vendorId = response?.vendorid,
            allowTip = response?.allowstip,
            discounts = response?.discounts?.map {
                // A null discount entry still yields a Discounts object, with all three fields
                // null.
                Basket.Discounts(
                    type = it?.type,
                    description = it?.description,
                    amount = it?.amount
                )
            },
            appliedRewards = response?.appliedrewards?.map { mapReward(it) } ?: emptyList(),
            coupon = response?.coupon?.let {Basket.Coupon(couponCode= it.couponcode,description=it.description)} ,
            deliveryAddress = response?.deliveryaddress?.let { DeliveryAddress( it.building,  it.city, id = it.id, isDefault = it.isdefault,phoneNumber = it.phonenumber,specialInstructions =  it.specialinstructions,streetAddress =  it.streetaddress,zipCode=it.zipcode) },
            contactNumber = response?.contactnumber,
            earliestReadyTime = response?.earliestreadytime?.let { LocalDateTime.parse(it, compactDateTimeFormatter) },
            timeMode = response?.timemode,
            timeWanted = response?.timewanted?.let { LocalDateTime.parse(it, compactDateTimeFormatter) }
        )
    }

    /**
     * A null error list gives an empty list, so callers always get a list next to the basket.
     */
    private fun mapApiErrors(errors: List<BatchAddResponse.BasketError>?): List<ApiError> =
        errors?.map {
            // Arguments are positional, so this order must follow ApiError's constructor: message,
            // num, option id, product id.
            ApiError(it.message, it.num, it.optionid, it.productid)
        } ?: emptyList()

    /**
     * Schemes without membership keep a null membership. A membership's rewards default to an
     * empty list.
     */
    private fun mapLoyaltySchemes(response: LoyaltySchemeResponse?): List<LoyaltyScheme> = response?.schemes?.map {scheme ->
        return@map LoyaltyScheme(
            scheme?.id,
            scheme?.name,
            scheme?.provider,
            scheme?.membership?.let { membership -> LoyaltyScheme.Membership(
                membership.id,
                LoyaltyScheme.Balance(membership.balance?.label, membership.balance?.quantity, membership.balance?.rewardthreshold, membership.balance?.unit),
                membership.description,
                membership.membershipnumber,
                membership.rewards?.map { mapReward(it) } ?: emptyList()
            ) },
            scheme?.cancheckbalance,
        )
    } ?: emptyList()

    /**
     * Copies all sixteen reward fields positionally, so the order must follow Reward's
     * constructor. A null DTO gives a Reward of nulls, which is how null entries in appliedrewards
     * and membership reward lists come through.
     */
    @SuppressLint("DefaultLocale")
    private fun mapReward(reward: DtoReward?): Reward {
        return Reward(
            reward?.rewardid,
            reward?.membershipid,
            reward?.applied,
            reward?.availableoffline,
            reward?.availableonline,
            reward?.label,
            reward?.quantityapplied,
            reward?.quantityavailable,
            reward?.reference,
            reward?.externalreference,
            reward?.type,
            reward?.value,
            reward?.imageurl,
            reward?.expirationdate,
            reward?.description,
            reward?.fineprint
        )
    }

    private fun mapRetrieveGiftCard(response: RetrieveGiftCardResponse?): RetrieveGiftCard {
        // Balance, message and success flag are passed through as they arrive, nulls included.
        return RetrieveGiftCard(response?.balance, response?.message, response?.success)
    }

    /**
     * Every account's balance object is read without a null check, so each account must carry one.
     * For example, a creditcard scheme with two accounts and a giftcard scheme with one give three
     * cards: two tagged creditcard, then one tagged giftcard.
     */
    private fun mapPaymentCards(accounts: BillingAccounts?): List<PaymentCard> {
        val list: MutableList<PaymentCard> = mutableListOf()
        // map is used only for its side effect of filling list. Accounts come out scheme by scheme
        // in response order, and each is tagged with its scheme's type. A null scheme list or a
        // null account list adds nothing.
        accounts?.billingschemes?.map { billingschemes ->
            billingschemes.accounts?.map { account ->
                list.add(
                    PaymentCard(
                        account.accountid,
                        account.cardtype,
                        account.expiration,
                        account.cardsuffix,
                        account.description,
                        account.accounttype,
                        account.isdefault,
                        account.removable,
                        billingschemes.type,
                        account.balance.balance
                    )
                )
            }
        }
        return list
    }

    /**
     * Fetches the current basket and maps it. This is the shared path behind getBasketSummaryById.
     */
    private fun retrieveBasket(basketId: String) = BehaviorRelay.create<Status<Basket>>().apply {
        // Each call builds its own relay and request, so separate callers never share a result or
        // a fetch.
        createRelay { relay ->
            orderingService.getBasket(basketId)
                .k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }
        }
    }

    /**
     * Turns each PurchaseObject into one billing account, with fields chosen by billingmethod.
     * storedvalue sends the new gift card number and pin as billing fields. creditcard sends the
     * raw card data. Any other method, null included, sends only the method, amount and account
     * id. A missing amount becomes 0.0, and a null method becomes an empty string.
     */
    private fun buildMultiplePaymentsRequest(
        list: ArrayList<PurchaseObject>
    ): SubmitOrderwithMultiplePaymentsRequest {
        // Name, phone and email come from the first entry only, so an empty list gives empty
        // strings and no accounts. usertype is chosen by whether the session token is empty, and
        // the token itself is sent either way.
        return SubmitOrderwithMultiplePaymentsRequest(
            billingaccounts = list.map { billingaccounts ->
                if ((billingaccounts.billingmethod
                        ?: "") == "storedvalue"
                )
                    // The account's own billingaccountid is sent next to the new gift card fields,
                    // so both the stored id and the typed number reach the request.
                    BillingAccount(
                        billingmethod = billingaccounts.billingmethod ?: "",
                        amount = billingaccounts.balanceToBeCharged ?: 0.0,
                        billingaccountid = billingaccounts.billingaccountid,
                        saveonfile = billingaccounts.saveonfile,
                        billingschemeid = billingaccounts.billingschemeid,
                        billingfields = listOf(
                            BillingField(
                                name = "number",
                                value = billingaccounts.newGiftCardNumber
                            ),
                            BillingField(name = "pin", value = billingaccounts.newGiftCardPin)
                        )
                    )
                else if ((billingaccounts.billingmethod
                        ?: "") == "creditcard"
                )
                    // A null expiry year is sent as 0 here, whereas the single-payment builder
                    // leaves it null.
                    BillingAccount(
                        billingmethod = billingaccounts.billingmethod ?: "",
                        amount = billingaccounts.balanceToBeCharged ?: 0.0,
                        cardnumber = billingaccounts.cardnumber,
                        expiryyear = billingaccounts.expiryyear?.toInt() ?: 0,
                        expirymonth = billingaccounts.expirymonth,
                        cvv = billingaccounts.cvv,
                        zip = billingaccounts.zip,
                        saveonfile = billingaccounts.saveonfile,
                        billingschemeid = billingaccounts.billingschemeid
                    )
                else
                    BillingAccount(
                        billingmethod = billingaccounts.billingmethod ?: "",
                        amount = billingaccounts.balanceToBeCharged ?: 0.0,
                        billingaccountid = billingaccounts.billingaccountid
                    )
            },
            firstname = list.firstOrNull()?.firstname.orEmpty(),
            contactnumber = list.firstOrNull()?.contactnumber.orEmpty(),
            lastname = list.firstOrNull()?.lastname.orEmpty(),
            authtoken = userSession.getOrderingAuthToken(),
            usertype = if (userSession.getOrderingAuthToken().isEmpty()) "guest" else "user",
            emailaddress = list.firstOrNull()?.emailaddress.orEmpty()
        )
    }

    /**
     * Every method other than storedvalue, null included, goes down the card branch. Unlike the
     * multiple-payment builder, usertype is taken from the PurchaseObject rather than derived from
     * the token.
     */
    private fun buildSinglePaymentRequest(purchaseObject: PurchaseObject): SubmitOrderwithSinglePaymentRailsRequest {


        // For stored value, the card number and cvv fields of PurchaseObject are reused as the
        // gift card "number" and "pin" custom data. Expiry and zip are not sent.
        return if ((purchaseObject.billingmethod ?: "") == "storedvalue")
            // The stored-value branch sets billingaccountid and the billing fields but no card
            // number field, so the number travels only inside billingfields.
            SubmitOrderwithSinglePaymentRailsRequest(
                firstname = purchaseObject.firstname,
                contactnumber = purchaseObject.contactnumber,
                lastname = purchaseObject.lastname,
                billingaccountid = purchaseObject.billingaccountid,
                authtoken = userSession.getOrderingAuthToken(),
                billingmethod = purchaseObject.billingmethod,
                usertype = purchaseObject.usertype,
                emailaddress = purchaseObject.emailaddress,
                saveonfile = purchaseObject.saveonfile,
                billingfields = listOf(
                    BillingField(
                        name = "number",
                        value = purchaseObject.cardnumber
                    ),
                    BillingField(name = "pin", value = purchaseObject.cvv)
                )
            )
        else
            SubmitOrderwithSinglePaymentRailsRequest(
                firstname = purchaseObject.firstname,
                contactnumber = purchaseObject.contactnumber,
                lastname = purchaseObject.lastname,
                billingmethod = purchaseObject.billingmethod,
                expiryyear = purchaseObject.expiryyear?.toInt(),
                expirymonth = purchaseObject.expirymonth,
                cvv = purchaseObject.cvv,
                usertype = purchaseObject.usertype,
                authtoken = userSession.getOrderingAuthToken(),
                emailaddress = purchaseObject.emailaddress,
                saveonfile = purchaseObject.saveonfile,
                billingaccountid = purchaseObject.billingaccountid,
                cardnumber = purchaseObject.cardnumber,
                zip = purchaseObject.zip
            )
    }

    /**
     * override is passed to SetTimeWantedRailsRequest.of untouched. Both branches answer with the
     * updated basket, mapped the same way.
     */
    override fun scheduleBasket(
        basketId: String,
        time: LocalDateTime?,
        override: Boolean
    ) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->

            if (time == null) {
                // A null time clears the wanted time on the server instead of setting one.
                orderingService.clearTimeWanted(basketId)
                    .k(zu4.b())
                    .mapToRelay(relay) { mapBasket(it) }
            } else {
                orderingService.setTimeWanted(
                    basketId,
                    SetTimeWantedRailsRequest.of(
                        time,
                        override
                    )
                ).k(zu4.b())
                    .mapToRelay(relay) { mapBasket(it) }
            }

        }
    }

    /**
     * The id is sent together with whatever token the session holds at call time.
     */
    override fun createBasket(id: Long) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->

            orderingService.createBasket(CreateBasketRequest(id, userSession.getOrderingAuthToken()))
                .k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }


        }
    }

    /**
     * productId is passed straight through to the service, and the reply is mapped as the whole
     * basket after the change.
     */
    override fun removeLoyaltyReward(
        basketId: String,
        productId: Long
    ) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->
            orderingService.removeLoyaltyReward(basketId, productId).k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }
        }
    }

    /**
     * The order guid becomes the request's id field, and the new basket comes back mapped like any
     * other.
     */
    override fun createBasketFromOrder(orderGuid: String) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->
            orderingService.createBasketFromPreviousOrder(
                CreateBasketfromPreviousOrderRequest(
                    id =  orderGuid
                )
            ).k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }
        }
    }

    /**
     * Always adds a single unit, with quantity 1. The options are sent twice: as a comma-joined id
     * string and as Choice entries carrying each option's count. For example, options 11 and 12
     * with counts 1 and 2 give "11,12" and the choices (11,1,null) and (12,2,null). The reply's
     * basket and its batch errors come back as one pair. An empty option list sends an empty
     * string and no choices.
     */
    override fun addProduct(
        basketId: String,
        productId: Long,
        options: List<ProductOptions.Option>,
        specialInstructions: String,
        recipientName: String,
    ) = BehaviorRelay.create<Status<Pair<Basket, List<ApiError>>>>().apply {
        createRelay { relay ->
            orderingService.addProductsBatch(
                basketId, MultipleProductsToBasketRequest(
                listOf(
                    MultipleProductsToBasketRequest.Product(
                        productid = productId,
                        quantity = 1,
                        options = options.map { it.id }.joinToString(","),
                        choices = options.map { _choice ->
                            MultipleProductsToBasketRequest.Choice(
                                _choice.id,
                                _choice.count,
                                null
                            )
                        },
                        specialinstructions = specialInstructions,
                        recipient = recipientName
                    )
                )
            )
            ).k(zu4.b())
                .mapToRelay(relay) { Pair(mapBasket(it?.basket), mapApiErrors(it?.errors)) }
        }
    }

    /**
     * Delegates to retrieveBasket, so every call starts a new fetch.
     */
    override fun getBasketSummaryById(basketId: String): BehaviorRelay<Status<Basket>> {
        return retrieveBasket(basketId)
    }

    /**
     * Sends the product at the given quantity, with its choices rebuilt from optionid and
     * quantity. Null choices, and choices without an optionid, are left out of the Choice list.
     * The answer pairs the reply's basket with its batch errors, like addProduct.
     */
    override fun updateBasketProduct(
        basketId: String,
        name: String?,
        price: Double?,
        quantity: Int,
        specialInstructions: String?,
        choices: List<Basket.Choice?>?,
        id: Long,
        productId: Long,
        recipientName: String?
    ) = BehaviorRelay.create<Status<Pair<Basket, List<ApiError>>>>().apply {
        createRelay { relay ->
            orderingService.updateBasketProductsBatch(
                basketId,
                MultipleProductsToBasketRequest(
                    listOfNotNull(
                        choices?.let {
                            // If choices or specialInstructions is null, the let yields null, and
                            // the request is sent with an empty product list.
                            specialInstructions?.let {
                                MultipleProductsToBasketRequest.Product(
                                    productid = productId,
                                    quantity = quantity.toLong(),
                                    options = choices.map { it?.optionid }.joinToString(","),
                                    choices = choices.mapNotNull { _choice ->
                                        _choice?.let { choice ->
                                            choice.optionid?.let { optionid ->
                                                MultipleProductsToBasketRequest.Choice(
                                                    optionid,
                                                    choice.quantity.toLong(),
                                                    null)
                                            }
                                        }
                                    },
                                    specialinstructions = specialInstructions,
                                    recipient = recipientName ?: ""
                                )
                            }
                        }
                    )
                )
            ).k(zu4.b())
                .mapToRelay(relay) { Pair(mapBasket(it?.basket), mapApiErrors(it?.errors)) }
        }
    }

    /**
     * Unlike the other calls, this reads the raw HTTP response itself rather than going through
     * mapToRelay. Only posreferenceresponse of the body is kept, so a successful response with no
     * body gives a ValidatedBasket holding null.
     */
    override fun validateBasket(basketId: String) = BehaviorRelay.create<Status<ValidatedBasket>>().apply {
        createRelay { relay ->
            orderingService.validateBasketAgainstPOS(basketId).k(zu4.b())
                .g({
                    // A non-success HTTP response becomes a status through toErrorStatus, while the
                    // second callback turns transport or parsing failures into an error status.
                    // Either way the relay gets exactly one value per call.
                    if (it.isSuccessful)
                        relay.accept(
                            Status.OnSuccess(
                                ValidatedBasket(
                                    it.body()
                                        ?.posreferenceresponse
                                )
                            )
                        )
                    else relay.accept(it.toErrorStatus())
                }, { relay.accept(it.toErrorStatus()) })
        }
    }

    /**
     * The two true arguments and the current token go to the service in this position. A reply
     * without schemes gives an empty list through mapLoyaltySchemes.
     */
    override fun getLoyaltySchemes(basketId: String) =
        BehaviorRelay.create<Status<List<LoyaltyScheme>>>().apply {
            createRelay { relay ->
                orderingService.getLoyaltySchemes(basketId, true, userSession.getOrderingAuthToken(), true)
                    .k(zu4.b())
                    .mapToRelay(relay) { mapLoyaltySchemes(it) }
            }
        }

    /**
     * references and id go into ApplyRewardsToBasketRequest unchanged, and the reply is mapped as
     * the whole basket.
     */
    override fun applyDiscounts(
        basketId: String,
        references: List<String>,
        id: Long
    ) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->
            orderingService.applyRewardsToBasket(
                basketId, ApplyRewardsToBasketRequest(
                    references,
                    id
                )
            ).k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }
        }
    }

    /**
     * The product id arrives as a String and is converted with toLong when the request is built,
     * so a non-numeric id throws NumberFormatException.
     */
    override fun removeBasketProduct(
        basketId: String,
        productId: String
    ) = BehaviorRelay.create<Status<Pair<Basket, List<ApiError>>>>().apply {
        createRelay { relay ->
            orderingService.removeBasketProducts(
                basketId = basketId,
                basketProductId = productId.toLong()
            ).k(zu4.b())
                .mapToRelay(relay) { Pair(mapBasket(it?.basket), mapApiErrors(it?.errors)) }
        }
    }

    /**
     * The reply is mapped as the whole basket, so totals come from the server rather than being
     * added up here.
     */
    override fun setBasketTip(
        basketId: String,
        tip: Double
    ) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->
            orderingService.setTipAmount(
                basketId, SetTipAmountRequest(
                    tip
                )
            ).k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }
        }
    }

    /**
     * The request comes from buildSinglePaymentRequest, and the order reply is mapped by the
     * top-level mapOrderDetails.
     */
    override fun submitOrder(
        basketId: String,
        purchaseObject: PurchaseObject
    ) = BehaviorRelay.create<Status<OrderDetails>>().apply {
        createRelay { relay ->

            orderingService.submitOrderWithSinglePayment(
                basketId,
                buildSinglePaymentRequest(purchaseObject)
            ).k(zu4.b())
                .mapToRelay(relay) { mapOrderDetails(it) }
        }
    }

    /**
     * For example, ids 3, 8 and 9 start three removal calls. If their statuses arrive as success,
     * error, success, buffer(3) emits that list once and relay passes on the last success. If all
     * three fail, the last error is passed on instead. The IllegalStateException status is reached
     * only when the buffered list is empty.
     */
    override fun removeBasketItems(
        basketId: String,
        productList: List<Long>
    ): Observable<Status<Basket>> {
        // relay carries the single combined result to the caller, while removalRelay collects one
        // status per removed product.
        val relay = BehaviorRelay.create<Status<Basket>>()
        // Removal answers go to this shared relay rather than to relay, so the caller only ever
        // sees the combined result.
        val removalRelay = BehaviorRelay.create<Status<Basket>>()

        // Every removal request starts right away, one per id, so the server sees them in parallel
        // and the answers reach removalRelay in whatever order they finish, not in list order.
        productList.forEach { productId ->
            productId?.let { id ->
                orderingService.removeBasketProduct(
                    basketId,
                    id
                ).k(zu4.b())
                    .mapToRelay(removalRelay) { mapBasket(it) }
            }
        }

        // With nothing to remove, the current basket is the result
        if (productList.isEmpty()) return retrieveBasket(basketId)

        // Once every removal has answered, pass on the last successful result
        val sub = removalRelay.buffer(productList.size)
            .subscribe({ statusList ->
                statusList.lastOrNull { it is Status.OnSuccess }?.let { relay.accept(it) } ?: statusList.lastOrNull()?.let { relay.accept(it) }
                ?: relay.accept(IllegalStateException("No successful removals").toErrorStatus())

            }, { relay.accept(it.toErrorStatus()) })

        // Disposing the returned stream also disposes the buffering subscription, so a caller that
        // leaves early stops waiting for the outstanding removal answers.
        return relay.doOnDispose { sub.dispose() }
    }


    /**
     * Needs no coupon code; the reply is mapped as the whole basket.
     */
    override fun removeBasketCoupon(
        basketId: String
    ) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->
            orderingService.removeBasketCoupon(basketId)
                .k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }
        }
    }

    /**
     * The strings go into the request exactly as given, empty ones included. A null addressId or
     * isDefault leaves that request field null.
     */
    override fun setBasketDispatchAddress(
        basketId: String,
        specialInstructions: String,
        phoneNumber: String,
        streetAddress: String,
        building: String,
        city: String,
        zipCode: String,
        addressId: Long?,
        isDefault: Boolean?
    ) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->
            orderingService.setBasketDispatchAddress(
                basketId,
                SetBasketDispatchAddressRequest(
                    zipcode = zipCode,
                    specialinstructions = specialInstructions,
                    city = city,
                    phonenumber = phoneNumber,
                    streetaddress = streetAddress,
                    id = addressId,
                    isdefault = isDefault,
                    building = building
                )
            ).k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }
        }
    }

    /**
     * The reply body is not mapped, and a success is reported as true under the type Any.
     */
    override fun setCustomField(
        basketId: String,
        fieldId: Long,
        value: String
    ) = BehaviorRelay.create<Status<Any>>().apply {
        createRelay { relay ->
            orderingService.setBasketCustomFields(
                basketId, SetBasketCustomFieldValueRailsRequest(
                    fieldId, value
                )
            ).k(zu4.b())
                .mapToRelay(relay) { true }
        }
    }

    /**
     * The code is sent unchanged, and mapBasket fills Basket.coupon from the reply.
     */
    override fun applyCoupon(
        basketId: String,
        couponCode: String
    ) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->
            orderingService.applyCouponToBasket(
                basketId, ApplyCoupontoBasketRequest(
                    couponCode
                )
            ).k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }
        }
    }

    /**
     * faveId is parsed with toInt when the request is built, so a non-numeric id throws
     * NumberFormatException. The session token is passed alongside.
     */
    override fun createBasketFromFave(
        faveId: String
    ) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->
            orderingService.createBasketFromFave(
                userSession.getOrderingAuthToken(),
                CreateBasketfromFaveRequest(
                    faveid = faveId.toInt()
                )
            ).k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }
        }
    }

    /**
     * The scheme id is passed by name as schemeId, and a reply without rewards gives an empty
     * list.
     */
    override fun getRewards(
        basketId: String,
        id: Long
    ) = BehaviorRelay.create<Status<List<Reward>>>().apply {
        createRelay { relay ->
            orderingService.getQualifyingRewards(
                basketId,
                userSession.getOrderingAuthToken(),
                schemeId = id
            ).k(zu4.b())
                .mapToRelay(relay) { response: RewardsResponse? ->
                    response?.rewards?.map {
                        // Each reward goes through the same mapReward used for baskets and loyalty
                        // memberships.
                        mapReward(it)
                    } ?: emptyList()
                }
        }
    }

    /**
     * handoffMode is sent as the deliverymode string without being checked against any set of
     * modes.
     */
    override fun setHandoffMethod(
        basketId: String,
        handoffMode: String

    ) = BehaviorRelay.create<Status<Basket>>().apply {
        createRelay { relay ->
            orderingService.setBasketHandoffMethod(
                basketId = basketId,
                body = SetBasketHandoffMethodRequest(
                    deliverymode = handoffMode
                )
            ).k(zu4.b())
                .mapToRelay(relay) { mapBasket(it) }
        }
    }

    /**
     * The payment is split across every PurchaseObject through buildMultiplePaymentsRequest, and
     * the reply is mapped by mapOrderDetails, as for a single payment.
     */
    override fun submitPurchases(
        basketId: String,
        purchaseObject: ArrayList<PurchaseObject>
    ) = BehaviorRelay.create<Status<OrderDetails>>().apply {
        createRelay { relay ->

            orderingService
                .submitOrderWithMultiplePayments(
                    basketId,
                    buildMultiplePaymentsRequest(list = purchaseObject)
                )
                .k(zu4.b()).mapToRelay(relay) {
                    mapOrderDetails(it)
                }

        }
    }

    /**
     * Keyed by the order guid rather than a basket id.
     */
    override fun cancelOrder(
        orderGuid: String
    ) = BehaviorRelay.create<Status<OrderDetails>>().apply {
        createRelay { relay ->
            orderingService.cancelOrder(orderGuid)
                .k(zu4.b()).mapToRelay(relay) {
                    // The response to cancelOrder is mapped as order details, so any change in
                    // status is read from OrderDetails.fromApi.
                    mapOrderDetails(it)
                }
        }
    }

    /**
     * The first element of the pair is the id of the first billing scheme typed giftcard, or null
     * when there is none. The second is every account of every scheme, from mapPaymentCards.
     */
    override fun getPaymentCards(
        basketId: String
    ) = BehaviorRelay.create<Status<Pair<Long?, List<PaymentCard>>>>().apply {
        createRelay { relay ->
            orderingService.getBillingAccounts(basketId)
                .k(zu4.b())
                .mapToRelay(relay) { accounts ->
                    Pair(
                        accounts?.billingschemes?.find { it.type == "giftcard" }?.id,
                        mapPaymentCards(accounts)
                    )
                }
        }
    }

    /**
     * Pin and card number go into RetrieveGiftCardBalanceRequest in that order, pin first.
     */
    override fun getGiftCard(
        basketId: String,
        billingSchemeId: String,
        pin: String,
        cardNumber: String
    ) = BehaviorRelay.create<Status<RetrieveGiftCard>>().apply {
        createRelay { relay ->
            orderingService.retrieveGiftCardBalance(
                basketId,
                billingSchemeId,
                RetrieveGiftCardBalanceRequest(
                    pin,
                    cardNumber
                )
            )
                .k(zu4.b())
                .mapToRelay(relay) { mapRetrieveGiftCard(it) }
        }
    }

    /**
     * The reply is reduced to Unit, so only success or failure reaches the caller.
     */
    override fun deleteDeliveryAddress(addressId: Int) = BehaviorRelay.create<Status<Unit>>().apply {
        createRelay { relay ->
            orderingService.deleteUserDeliveryAddress(userSession.getOrderingAuthToken(), addressId)
                .k(zu4.b())
                .mapToRelay(relay) { Unit }
        }
    }

    /**
     * The reply has no body, so a successful answer is reported as true.
     */
    override fun deleteBillingAccount(billingAccountId: Int) = BehaviorRelay.create<Status<Boolean>>().apply {
        createRelay { relay ->
            orderingService.deleteBillingAccount(userSession.getOrderingAuthToken(), billingAccountId)
                .k(zu4.b())
                .mapToRelay(relay) { true }
        }
    }
}

/**
 * Top-level and internal, and used by submitOrder, submitPurchases and cancelOrder inside the
 * repository.
 */
internal fun mapOrderDetails(order: Order?): OrderDetails {
    // A missing timeplaced falls back to LocalDateTime.now(), so timePlaced is never null, while
    // orderDate keeps the raw string. deliveryAddress is always built, with all fields null when
    // the order has none. The mode name is upper-cased to match the OrderMode constant names, so
    // delivery becomes DELIVERY. isEditable defaults to false, and allowTip is always false. Each
    // product's choices list is read without a null check.
    return OrderDetails(
        billingaccountid = order?.billingaccountid,
        billingaccountids = order?.billingaccountids,
        external_uid = order?.id,
        orderDate = order?.timeplaced,
        oloId = order?.oloid,
        timePlaced = order?.timeplaced?.let { LocalDateTime.parse(it, compactDateTimeFormatter) } ?: LocalDateTime.now(),
        deliverymode = order?.deliverymode?.let { t05.f(it) },
        deliveryAddress = DeliveryAddress(
            order?.deliveryaddress?.building,
            order?.deliveryaddress?.city,
            id = order?.deliveryaddress?.id,
            isDefault = order?.deliveryaddress?.isdefault,
            phoneNumber = order?.deliveryaddress?.phonenumber,
            specialInstructions = order?.deliveryaddress?.specialinstructions,
            streetAddress = order?.deliveryaddress?.streetaddress,
            zipCode = order?.deliveryaddress?.zipcode
        ),
        orderReference = order?.orderref,
        vendorname = order?.vendorname,
        vendorId = order?.vendorid,
        tip = order?.tip,
        total = order?.total,
        totalfees = order?.totalfees,
        customerhandoffcharge = order?.customerhandoffcharge,
        salestax = order?.salestax,
        subtotal = order?.subtotal,
        timeMode = order?.timemode,
        mode = OrderDetails.OrderMode.valueOf(
            order?.deliverymode?.uppercase() ?: ""
        ),
        isEditable = order?.iseditable ?: false,
        status = OrderDetails.fromApi(order?.status),
        readyTime = order?.readytime,
        products = order?.products?.map { product ->
            com.jalroza.domain.models.Product(
                name = product.name,
                quantity = product.quantity,
                specialinstructions =  product.specialinstructions,
                totalcost = product.totalcost,
                choices = product.choices.map {choice -> 
                    com.jalroza.domain.models.Choice(
                        name =  choice.name,
                        quantity = choice.quantity
                    )}
            )
        },
        allowTip = false,
        discounts= order?.discounts?.map { discount -> Basket.Discounts(discount.amount,discount.description,discount.type)},
        customFields = order?.customfields?.map { CustomField(it.id,it.isrequired,it.label, it.scope, it.validationregex, it.value) }
    )
}
