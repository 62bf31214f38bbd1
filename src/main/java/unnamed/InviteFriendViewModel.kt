/*
 * Fetches meta through MetaUseCase and fills the referral code and URL into the returned SMS
 * template. shareInvite also logs an analytics event and emits the finished message on shareEvent.
 * sendSmsInvite only stores the description and the message. copyInviteCode emits the code and
 * then a confirmation message as two separate events.
 */
package unnamed

class InviteFriendViewModel : BaseViewModel() {
    /**
     * Koin's inject is lazy, so the use case is resolved from the root scope on first access.
     */
    val shareUseCase: MetaUseCase by getKoin().rootScope.inject()


    val referralCode = yb<String>()
    val referralUrl = yb<String>()
    val smsDescription = yb<String>()
    var smsMessage: String = ""

    val copyCodeEvent = SingleEvent<String>()

    val shareEvent = SingleEvent<String>()

    val clearEvent = SingleEvent<Unit>()

    init{
        // Fires clearEvent once, when the view model is constructed.
        trigger(clearEvent)
    }


    fun copyInviteCode(){

        triggerWith(copyCodeEvent, referralCode.i())
        // Sent after copyCodeEvent, so observers see the copy request before the confirmation
        // text.
        triggerWith(messageEvent, TextString("Invite Code copied to clip board"))

    }

    private fun trackInviteSent() {
        // Any exception from building the map or logging is swallowed, so a tracking failure never
        // stops the share.
        try {
            val map = HashMap<String, String>()
            map.put("Invite Code", referralCode.i().toString())
            analytics.logEvent("Friend Invite Sent", map)

        } catch (e: Exception) {

        }
    }

    fun sendSmsInvite(){
        shareUseCase.execute(MetaUseCase.MetaRequest()).subscribeHandlingErrors {
            smsDescription.j(it.meta.smsDescription)
            // Replaces each placeholder. For example, a template of "Join with {{referral_code}}"
            // and a code of AB12 gives "Join with AB12". A null template leaves the message empty.
            smsMessage = it.meta.smsMessage?.replace("{{referral_code}}",referralCode.i().toString())?.replace("{{referral_url}}",referralUrl.i().toString()) ?: ""
        }
    }

    fun shareInvite() {
        shareUseCase.execute(MetaUseCase.MetaRequest()).subscribeHandlingErrors {
            // Tracking runs on each successful fetch, before the message is built and emitted.
            trackInviteSent()
            // Builds the message from the fetched meta; empty when the server gives no template.
            smsMessage = it.meta.smsMessage?.replace("{{referral_code}}",referralCode.i().toString())?.replace("{{referral_url}}",referralUrl.i().toString()) ?: ""
            triggerWith(shareEvent,smsMessage)
        }
    }
}
