/*
 * Serves meta data through a shared BehaviorRelay held in a Guava LoadingCache, which drops
 * entries five hours after they are written. On a miss, fetchMetaRelay creates the relay and hands
 * bindRelay a success lambda that calls the meta service on the io scheduler and maps its response
 * to Meta. Both error paths call runInvalidation, so a failed fetch is evicted and a later
 * fetchMeta starts a fresh request instead of replaying the failure for hours.
 */
package unnamed

import android.annotation.SuppressLint
import com.jalroza.data.api.models.MetaResponse
import com.jalroza.domain.models.Meta
import com.jalroza.domain.utils.Status
import com.jalroza.domain.utils.logger.LoggerInterface
import com.google.common.cache.CacheBuilder
import com.google.common.cache.CacheLoader
import com.google.common.cache.LoadingCache
import unnamed.BehaviorRelay
import unnamed.Schedulers
import java.util.concurrent.TimeUnit

class MetaRepositoryImplementation : MetaRepository, KoinAware {

    private val metaService by getKoin().rootScope.inject<MetaService>()

    private val logger: LoggerInterface by getKoin().rootScope.inject<LoggerInterface>()

    /**
     * Holds relays rather than values, so callers arriving during a fetch share the same relay and
     * its latest Status.
     */
    private var metaCache: LoadingCache<String, BehaviorRelay<Status<Meta>>> = CacheBuilder.newBuilder()
        .maximumSize(3)
        .expireAfterWrite(5, TimeUnit.HOURS)
        .build(object : CacheLoader<String, BehaviorRelay<Status<Meta>>>() {
            override fun load(key: String): BehaviorRelay<Status<Meta>> {
                return fetchMetaRelay(key)
            }
        })

    override fun fetchMeta(): BehaviorRelay<Status<Meta>> {
        synchronized(metaCache) {
            // fetchMeta always uses this single key, so the cache holds at most one entry despite
            // the size limit of three.
            return metaCache.get("now")
        }
    }

    private fun fetchMetaRelay(key: String): BehaviorRelay<Status<Meta>> {
        val relay = BehaviorRelay.create<Status<Meta>>()

        bindRelay(
            relay,
            success = {
                metaService
                    .fetchMeta()
                    .subscribeOn(Schedulers.io())
                    .bindRelayWithMapper(relay,
                        success = { mapMetaResponse(it) },
                        error = { runInvalidation(relay, key) }
                    )
            },
            error = {
                runInvalidation(relay, key)
            }
        )

        return relay
    }

    // Drops the cached relay for the key 10 seconds after it emits, so the next call fetches again
    @SuppressLint("CheckResult")
    private fun runInvalidation(relay: BehaviorRelay<Status<Meta>>, key: String) {
        relay.delay(10, TimeUnit.SECONDS)
            .firstOrError()
            .subscribe(
                {
                    metaCache.invalidate(key)
                },
                {
                    logger.e("MetaRepositoryImplementation", "invalidateMetaCache Throwable:", it)
                }
            )
    }

    /**
     * Every field is read through a safe call, so a null response yields a Meta whose fields are
     * all null.
     */
    private fun mapMetaResponse(metaResponse: MetaResponse?): Meta {

        return Meta(
            smsMessage = metaResponse?.share_invite_code_message,
            smsDescription = metaResponse?.share_invite_code_description,
            supportEmail = metaResponse?.support_email_address,
            termsAndConditionsUrl = metaResponse?.terms_and_conditions_url,
            instagramUrl = metaResponse?.instagram_page_url,
            facebookUrl = metaResponse?.facebook_page,
            twitterUrl = metaResponse?.twitter_handle
        )
    }
}
