/*
 * Serves restaurant menus and product option sets from two in-memory caches, loading each missing
 * key from the ordering API. The cache loader calls a fetch method that creates a BehaviorRelay,
 * subscribes to the API call on the io scheduler and pushes a success or error Status into it. The
 * relay is itself the cached value, so callers of the same key within the expiry window share one
 * relay and one request. Response objects are mapped to domain models with null fields given
 * defaults.
 */
package unnamed

import com.jalroza.data.api.models.ordering.responses.MenuResponse
import com.jalroza.data.api.models.ordering.responses.ProductModifiersResponse
import com.jalroza.domain.models.Availability
import com.jalroza.domain.models.Menu
import com.jalroza.domain.models.ProductOptions
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.toErrorStatus
import com.jalroza.domain.utils.toSuccessStatus
import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import unnamed.BehaviorRelay
import unnamed.Schedulers
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.util.concurrent.TimeUnit

/**
 * Metadata key whose value, when present, is used directly as a category, product or option image
 * URL.
 */
internal class MenuRepositoryImpl(
    private val mobileClientImageKey: String
) : MenuRepository, KoinComponent {
    /**
     * Resolved lazily by Koin, on first access.
     */
    private val orderingService: OrderingApi by inject()

    /**
     * Holds at most 20 restaurants; five minutes after an entry is written it expires, and the
     * next getMenu starts a fresh fetch with a new relay that holders of the old relay never see.
     */
    private val menuCache = CacheBuilder.newBuilder()
        .maximumSize(20)
        .expireAfterWrite(5, TimeUnit.MINUTES)
        .build(
            object : CacheLoader<String, BehaviorRelay<Status<Menu>>>() {
                override fun load(restaurantId: String): BehaviorRelay<Status<Menu>> {
                    return fetchMenuRemote(restaurantId)
                }
            }
        )
    override fun getMenu(restaurantId: String): BehaviorRelay<Status<Menu>> {
        // Indexing a LoadingCache loads on a miss, so only the first call per id within the window
        // triggers fetchMenuRemote.
        return menuCache[restaurantId]
    }

    /**
     * Same expiry as menuCache, keyed by product id, with up to 50 entries.
     */
    private val productOptionsCache = CacheBuilder.newBuilder()
        .maximumSize(50)
        .expireAfterWrite(5, TimeUnit.MINUTES)
        .build(
            object : CacheLoader<Long, BehaviorRelay<Status<ProductOptions>>>() {
                override fun load(productId: Long): BehaviorRelay<Status<ProductOptions>> {
                    return fetchProductOptionsRemote(productId)
                }
            }
        )

    override fun getProductOptions(productId: Long): BehaviorRelay<Status<ProductOptions>>{
        return productOptionsCache[productId]
    }


    /**
     * A null response or null category list returns an empty Menu early. Null ids and costs become
     * 0, null text becomes empty, and calorie strings go through toIntOrNull, so "250" gives 250
     * while "abc" or null gives 0. A null body therefore yields an empty Menu, not an error.
     */
    private fun MenuResponse?.toMenu(): Menu {
        val self = this
        return Menu(
            categories = (self?.categories ?: return Menu(emptyList()))
                .map { category ->
                    Menu.Category(
                        id = category?.id ?: 0,
                        name = category?.name ?: "",
                        imageUrl = getCategoryImage(self.imagepath ?: "", category),
                        products = category?.products?.map { product ->
                            Menu.Product(
                                id = product?.id ?: 0,
                                name = product?.name ?: "",
                                imageUrl = getProductImage(self.imagepath ?: "", product),
                                description = product?.description ?: "",
                                baseCalories = product?.basecalories?.toIntOrNull() ?: 0,
                                maxCalories = product?.maxcalories?.toIntOrNull() ?: 0,
                                cost = product?.cost ?: 0.0
                            )
                        } ?: emptyList()
                    )
                }
        )
    }

    /**
     * Recurses through each option's modifiers, so nested groups of any depth are converted.
     * Quantity limits stay null when missing or unparsable, unlike calories, which default to 0.
     */
    private fun ProductModifiersResponse.Optiongroup?.toOptionGroup(): ProductOptions.OptionGroup {
        return let { optionGroup ->
            ProductOptions.OptionGroup(
                id = optionGroup?.id ?: 0,
                description = optionGroup?.description ?: "",
                mandatory = optionGroup?.mandatory ?: false,
                supportsChoiceQuantity = optionGroup?.supportschoicequantities ?: false,
                availability = optionGroup?.availability?.let {
                    Availability(
                        always = it.always ?: false,
                        now = it.now ?: false
                    )
                },
                maxSelects = optionGroup?.maxselects?.toIntOrNull(),
                maxChoiceQuantity = optionGroup?.maxchoicequantity?.toIntOrNull(),
                maxAggregateQuantity = optionGroup?.maxaggregatequantity?.toIntOrNull(),
                choiceQuantityIncrement = optionGroup?.choicequantityincrement?.toIntOrNull(),
                options = optionGroup?.options?.map { option ->
                    ProductOptions.Option(
                        id = option?.id ?: 0,
                        name = option?.name ?: "",
                        isDefault = option?.isdefault ?: false,
                        menuItemLabels = option?.menuitemlabels,
                        availability = option?.availability?.let {
                            Availability(
                                always = it.always ?: false,
                                now = it.now ?: false
                            )
                        },
                        imageUrl = option?.metaValue(),
                        modifiers = option?.modifiers?.map { it.toOptionGroup() },
                        cost = option?.cost ?: 0.0,
                        baseCalories = option?.basecalories?.toIntOrNull() ?: 0,
                        maxCalories = option?.maxcalories?.toIntOrNull() ?: 0
                    )
                } ?: emptyList()
            )
        }
    }

    private fun ProductModifiersResponse?.toProductOptions(): ProductOptions {
        return let { productOptionsResponse ->
            ProductOptions(
                groups = (productOptionsResponse?.optiongroups
                    ?: return ProductOptions(emptyList())).map { optionGroup ->
                    optionGroup.toOptionGroup()
                }
            )
        }
    }

    /**
     * Returns the relay at once; the result is accepted later on an io thread, since the
     * subscription has no observeOn.
     */
    private fun fetchMenuRemote(restaurantId: String): BehaviorRelay<Status<Menu>> {
        val relayResult = BehaviorRelay.create<Status<Menu>>()
        relayResult.bindRelay { relay ->
            orderingService.getRestaurantMenu(restaurantId)
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { response ->
                        if (response.isSuccessful) {
                            relay.accept(response.body().toMenu().toSuccessStatus())
                        } else {
                            // An unsuccessful HTTP response becomes an error Status; thrown
                            // network errors reach the callback below.
                            relay.accept(response.errorStatusOf())
                        }
                    },
                    { error ->
                        relay.accept(error.toErrorStatus())
                    }
                )
        }
        return relayResult
    }

    /**
     * Same setup as fetchMenuRemote, but response handling goes through bindResponse with
     * toProductOptions as the mapper.
     */
    private fun fetchProductOptionsRemote(productId: Long): BehaviorRelay<Status<ProductOptions>> {
        val relayResult = BehaviorRelay.create<Status<ProductOptions>>()
        relayResult.bindRelay { relay ->
            orderingService.getProductModifiers(productId)
                .subscribeOn(Schedulers.io())
                .bindResponse(relay) { response ->
                    response.toProductOptions()
                }
        }
        return relayResult
    }

    /**
     * Returns the first metadata value whose key equals mobileClientImageKey, or null if metadata
     * is null or lacks that key; the option and product overloads below match it.
     */
    private inline fun MenuResponse.Category.metaValue(): String? {
        return metadata?.firstOrNull { it?.key == mobileClientImageKey }?.value
    }

    private fun ProductModifiersResponse.Optiongroup.Option.metaValue(): String? {
        return metadata?.firstOrNull { it?.key == mobileClientImageKey }?.value
    }

    private inline fun MenuResponse.Category.Product.metaValue(): String? {
        return metadata?.firstOrNull { it?.key == mobileClientImageKey }?.value
    }

    private fun List<MenuResponse.ImageData?>.findMobileAppImage(): MenuResponse.ImageData? {
        return firstOrNull { it?.groupname == "mobile-app" }
    }

    private fun List<MenuResponse.ImageData?>.findMobileLargeImage(): MenuResponse.ImageData? {
        return firstOrNull { it?.groupname == "mobile-app-large" }
    }

    /**
     * Tries the metadata URL first, then imagePath plus a non-empty imagefilename. Only when
     * imagefilename is null or empty does it use imagePath plus the filename of the mobile-app
     * image, or else the mobile-app-large image. With imagePath "img/", imagefilename "a.png" and
     * no metadata it gives "img/a.png"; a null product gives null.
     */
    private fun getProductImage(imagePath: String, product: MenuResponse.Category.Product?): String? {
        return (product?.metaValue()
            ?: if (!product?.imagefilename.isNullOrEmpty()) imagePath + (product?.imagefilename
                ?: "") else null
                ?: if (product?.images.isNullOrEmpty()) null else imagePath + (product?.images?.findMobileAppImage()
                    ?: product?.images?.findMobileLargeImage())?.filename)
    }

    /**
     * Tries the metadata URL, then imagePath plus the mobile-app image filename with no
     * large-image fallback, then the first product's image. The let yields null when images are
     * empty, which lets the chain reach the product step.
     */
    private fun getCategoryImage(imagePath: String, category: MenuResponse.Category?): String? {
        return category?.metaValue()
            ?: category?.let {
                if (category.images.isNullOrEmpty()) null
                else imagePath + category.images.findMobileAppImage()?.filename
            }
            ?: getProductImage(imagePath, category?.products?.getOrNull(0))
    }
}
