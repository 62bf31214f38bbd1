/*
 * Checks generated data-binding classes against their layouts without running the app. Layouts are
 * inflated through a themed context, wrapped in their binding classes, and then compared view by
 * view or driven through a view model. Koin is started empty before each test and stopped after
 * because the view models made here reach Koin when constructed. The mapper test walks every
 * layout LayoutDataBinderMapper knows and collects failures as strings, so one run reports every
 * broken layout instead of stopping at the first.
 */
package unnamed

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.EvviRex.pt.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Set A layouts inflated and bound the way the app's mapper builds their bindings: the views the
 * bindings hold are the layout's, and the bindings carry values both ways.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    // The view models reach Koin when they are made; nothing here asks it for a service.
    @Before
    fun startKoinForViewModels() {
        startKoin { }
    }

    @After
    fun stopKoinForViewModels() {
        stopKoin()
    }

    /**
     * The app theme is wrapped around the application context so that theme attributes in the
     * layouts resolve. The view is inflated with no parent.
     */
    private fun inflate(layout: Int): View =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            .inflate(layout, null, false)

    @Test
    fun bindingsHoldTheLayoutsViews() {
        // assertSame compares identity, so a binding field that holds another view with the same
        // id fails. Binding class names need not match layout names, as ConfirmDialogBinding over
        // this layout shows.
        val confirm = ConfirmDialogBinding(null, inflate(R.layout.fragment_confirm_password_reset))
        assertSame(confirm.root.findViewById<View>(R.id.confirmTitle), confirm.confirmTitle)

        val account = FragmentAccountBinding(null, inflate(R.layout.fragment_account))
        assertSame(account.root.findViewById<View>(R.id.account_sv), account.accountSv)
        assertSame(account.root.findViewById<View>(R.id.btn_sign_in), account.signInButton)
        assertSame(account.root.findViewById<View>(R.id.tv_version_number), account.versionText)

        val profile = ProfileBinding(null, inflate(R.layout.fragment_profile))
        assertSame(profile.root.findViewById<View>(R.id.tv_name), profile.nameView)
        assertSame(profile.root.findViewById<View>(R.id.v_phone_cell), profile.phoneCell)
        assertSame(profile.root.findViewById<View>(R.id.v_divider_1), profile.birthDateDivider)

        val terms = WebContentBinding(null, inflate(R.layout.fragment_terms_and_conditions))
        assertSame(terms.root.findViewById<View>(R.id.web_view), terms.webView)
    }

    @Test
    fun everyMapperLayoutInflatesIntoItsBinding() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // The lookup is a sparse array keyed by layout id, so its keys are read by index from 0 to
        // size() - 1.
        val layouts = LayoutDataBinderMapper.INTERNAL_LAYOUT_ID_LOOKUP
        // activity_main holds the navigation host fragment, which only an activity inflates; every
        // job test inflates it through MainActivity.
        val wrong = (0 until layouts.size()).map { layouts.keyAt(it) }.filter { it != R.layout.activity_main }.mapNotNull { layout ->
            val name = context.resources.getResourceEntryName(layout)
            // A layout whose inflation throws is reported as "name: exception", and one that gives
            // no binding as "name: no binding". Otherwise, fields are gathered from the binding
            // class and its superclasses up to ViewDataBinding, keeping public View fields only.
            // The first that is null or outside the root's tree is reported by its field name.
            val binding = runCatching {
                DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), layout, null, false)
            }.getOrElse { return@mapNotNull "$name: $it" } ?: return@mapNotNull "$name: no binding"
            // Each view field the binding holds is the layout's root or a view inside it.
            generateSequence<Class<*>>(binding.javaClass) { it.superclass }
                .takeWhile { it != ViewDataBinding::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { View::class.java.isAssignableFrom(it.type) && Modifier.isPublic(it.modifiers) }
                .mapNotNull { field ->
                    val view = field.get(binding) as View?
                    if (view == null || !binding.root.isOrHolds(view)) "$name: ${field.name}" else null
                }.firstOrNull()
        }
        // Each failing layout adds one message, so an empty list means every layout passed.
        // Otherwise the list names each layout with its first bad field or its error.
        assertEquals(emptyList<String>(), wrong)
    }

    /**
     * Matches by identity down the tree through child indexes, never by id, so a detached view
     * with the right id does not count.
     */
    private fun View.isOrHolds(view: View): Boolean = this === view ||
        (this is ViewGroup && (0 until childCount).any { getChildAt(it).isOrHolds(view) })

    @Test
    fun termsSheetButtonsFireTheirSignals() {
        val binding = BottomSheetTermsAndConditionsBinding(null, inflate(R.layout.bottom_sheet_terms_and_conditons))
        val viewModel = DialogEventViewModel()
        binding.viewModel = viewModel
        binding.executePendingBindings()
        val fired = mutableListOf<String>()
        // There is no lifecycle owner here, so the signals are observed forever. Each observer
        // appends a label, so the list records which signal each button fired and in what order.
        viewModel.pickupSignal.observeForever(Observer { fired += "accept" })
        viewModel.deliverySignal.observeForever(Observer { fired += "read" })
        viewModel.curbsideSignal.observeForever(Observer { fired += "cancel" })

        binding.btnNo.performClick()
        binding.btnCancel.performClick()
        binding.btnYes.performClick()

        // The buttons map crosswise: btnNo fires deliverySignal, btnCancel fires curbsideSignal
        // and btnYes fires pickupSignal. Clicked in that order, they give read, cancel, accept.
        assertEquals(listOf("read", "cancel", "accept"), fired)
    }

    @Test
    fun forgotPasswordFormBindsBothWays() {
        val binding = FragmentForgotPasswordBinding(null, inflate(R.layout.fragment_forgot_password))
        val viewModel = ForgotPasswordViewModel()
        binding.viewModel = viewModel
        binding.executePendingBindings()
        // With no email the bound button starts disabled and view1 starts hidden. Typed text must
        // then reach the view model's email through the two-way binding and, once the bindings
        // run, enable the button.
        assertFalse(binding.button.isEnabled)
        assertEquals(View.GONE, binding.view1.visibility)

        binding.mEmailEditText.setText("guest@example.com")
        binding.executePendingBindings()
        assertEquals("guest@example.com", viewModel.email.get())
        assertTrue(binding.button.isEnabled)

        // genericError is an observable field, so setting it and running the pending bindings
        // makes view1 visible.
        viewModel.genericError.set(true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.view1.visibility)
    }

    @Test
    fun loginFormBindsBothWaysAndTogglesThePassword() {
        val binding = FragmentLoginBinding(null, inflate(R.layout.fragment_login))
        val viewModel = LoginViewModel()
        binding.vm = viewModel
        binding.executePendingBindings()
        // The password field starts masked. The toggle click, once the bindings run, must remove
        // PasswordTransformationMethod while the typed email stays in the view model.
        assertTrue(binding.etLoginPassword.transformationMethod is android.text.method.PasswordTransformationMethod)

        binding.etEmail.setText("guest@example.com")
        binding.tvShowToggle.performClick()
        binding.executePendingBindings()

        assertEquals("guest@example.com", viewModel.email.get())
        assertFalse(binding.etLoginPassword.transformationMethod is android.text.method.PasswordTransformationMethod)
    }

    /** The products list bound again with a category's products shows those in place of the first ones. */
    @Test
    fun aProductsListBoundAgainShowsTheNewProducts() {
        // setProducts is called twice on one list. The second call must replace the first list, so
        // the adapter ends with ids 2 and 3, not 1, 2 and 3.
        val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        list.setProducts(listOf(ProductsViewModel.ProductDisplay(1, "Tacos", "", null)))
        list.setProducts(listOf(ProductsViewModel.ProductDisplay(2, "Chips & Salsa", "", null), ProductsViewModel.ProductDisplay(3, "Rice", "", null)))
        assertEquals(listOf(2L, 3L), (list.adapter as ProductListAdapter).products.map { it.id })
    }

    /**
     * The payment methods that the view model refills on an io thread reach the list's adapter only
     * through the binding's rebind on the main thread, so a layout pass never reads a list changing under it.
     */
    @Test
    fun aRefilledPaymentListReachesItsAdapterOnlyOnTheRebind() {
        val binding = FragmentPaymentMethodBinding(null, inflate(R.layout.fragment_payment_method))
        val viewModel = PaymentMethodViewModel()
        // One method is in the list before the binding is set, so the first executePendingBindings
        // gives the adapter one item. Clearing the list leaves the adapter's count at one, and
        // only the next executePendingBindings brings it to zero.
        viewModel.paymentMethods.add(PaymentMethodViewModel.PaymentMethodUI(1, null, null, "7890", false, null, false, null, null))
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        val adapter = binding.hitDetectionUids.adapter!!
        assertEquals(1, adapter.itemCount)
        viewModel.paymentMethods.clear()
        assertEquals(1, adapter.itemCount)
        binding.executePendingBindings()
        assertEquals(0, adapter.itemCount)
    }
}
