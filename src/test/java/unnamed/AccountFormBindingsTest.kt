/*
 * Builds two generated bindings directly over inflated layouts and drives them in both directions.
 * Values set on a view model appear in the views after executePendingBindings, and text set on a
 * field lands in the view model. The plain Application from @Config starts no Koin, so each test
 * starts an empty Koin context and stops it afterwards.
 */
package unnamed

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.EvviRex.pt.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The account forms' bindings as the mapper builds them: typed values reach the view models, and
 * the change-name form refuses a blank name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountFormBindingsTest {

    @Before
    fun startKoinForViewModels() {
        startKoin { }
    }

    @After
    fun stopKoinForViewModels() {
        // A second startKoin while one is running throws, so the next test's setup relies on this
        // stop.
        stopKoin()
    }

    /**
     * The AppTheme wrapper lets themed attributes in the layouts resolve, and the view is inflated
     * without a parent.
     */
    private fun inflate(layout: Int): View =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
            .inflate(layout, null, false)

    @Test
    fun changeNameSavesOnlyWithBothNames() {
        val binding = FragmentChangeNameBinding(null, inflate(R.layout.fragment_change_name))
        val viewModel = ChangeNameViewModel()
        binding.nameViewModel = viewModel
        viewModel.updateName("Ana", "Lopez")
        binding.executePendingBindings()
        assertEquals("Ana", binding.firstNameEdit.text.toString())
        assertTrue(binding.saveButton.isEnabled)

        // Whitespace counts as blank: the two-way binding copies it into the view model unchanged,
        // yet the save button turns off.
        binding.lastNameEdit.setText("  ")
        binding.executePendingBindings()
        assertEquals("  ", viewModel.lastName.get())
        assertFalse(binding.saveButton.isEnabled)
    }

    @Test
    fun resetPasswordTakesTheTypedEmail() {
        val binding = FragmentResetPasswordBinding(null, inflate(R.layout.fragment_reset_password))
        val viewModel = ResetPasswordViewModel()
        viewModel.setEmail("test.user@example.com")
        binding.viewModel = viewModel
        binding.executePendingBindings()
        assertEquals("test.user@example.com", binding.etEmail.text.toString())

        binding.etEmail.setText("other@example.com")
        // No executePendingBindings call comes first, so the typed value reaches the view model as
        // soon as the text changes.
        assertEquals("other@example.com", viewModel.getEmail().get())
    }
}
