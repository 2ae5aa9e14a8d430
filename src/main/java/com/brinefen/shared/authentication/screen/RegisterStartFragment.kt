/*
 * Shows the first registration screen, bound to a RegisterStartViewModel scoped to this fragment,
 * while also holding a SocialLoginViewModel scoped to the activity. onViewCreated sets up the
 * binding, back navigation and insets, then launches three collectors for state, events and
 * results in the view lifecycle scope.
 */
package com.brinefen.shared.authentication.screen

import android.view.View
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.brinefen.mobile.weather.R
import dagger.hilt.android.AndroidEntryPoint
import fe.StartBaseFragment
import fe.StartInsetsListener
import kotlinx.coroutines.launch
import wd.FragmentRegisterStartBinding

@AndroidEntryPoint
class RegisterStartFragment : StartBaseFragment(R.layout.fragment_register_start) {

    private val viewModel: RegisterStartViewModel by viewModels()
    /**
     * Here activityViewModels returns the instance owned by the activity, so other fragments in
     * the same activity share the same object.
     */
    private val socialLoginViewModel: SocialLoginViewModel by activityViewModels()

    override fun onViewCreated(view: View) {
        FragmentRegisterStartBinding.bind(view).also {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel

            it.toolbar.setNavigationIcon(R.drawable.ic_baseline_arrow_back_24)
            it.toolbar.setNavigationOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            // The listener is attached to the binding root and gets the binding so it can adjust
            // its views.
            ViewCompat.setOnApplyWindowInsetsListener(it.root, StartInsetsListener(it))
        }

        viewLifecycleOwner.lifecycleScope.launch { observeStartState(view) }
        viewLifecycleOwner.lifecycleScope.launch { observeStartEvents() }
        viewLifecycleOwner.lifecycleScope.launch { observeStartResults() }
    }
}
