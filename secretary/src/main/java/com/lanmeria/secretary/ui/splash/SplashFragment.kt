/*
 * Runs the splash screen. On first run it shows the consent dialog and waits for agreement;
 * otherwise it goes straight to the update check. Consent is saved before that check, so later
 * launches skip the dialog. checkUpdate reaches start, which reads the token off the main thread
 * and then routes to the main or login screen.
 */
package com.lanmeria.secretary.ui.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.lanmeria.secretary.R
import com.lanmeria.secretary.data.UserLocalRepository
import com.lanmeria.secretary.databinding.FragmentSplashBinding
import com.lanmeria.secretary.net.Api
import com.lanmeria.secretary.net.services.LanmeriaService
import com.lanmeria.secretary.utils.hosts.UrlLocal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashFragment : Fragment() {
    lateinit var mBinding: FragmentSplashBinding
    /**
     * Host-set selectors passed to startApp.
     */
    private val TEST = 1
    private val RELEASE = 2
    private var DEV=0
    lateinit var lanmeriaService:LanmeriaService

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding =  FragmentSplashBinding.inflate(layoutInflater,container,false)
        // The consent check runs in the fragment's lifecycleScope, so it is cancelled if the
        // fragment is destroyed before it finishes.
        lifecycleScope.launch {
            if (UserLocalRepository.isPolicyShown()){
                checkUpdate()
            } else{
                showPolicyDialog()
            }

        }
        return mBinding.getRoot()
    }

    private fun showPolicyDialog() {
        // Hosts come from product.json. Routing waits for consent.
        startApp(RELEASE)
        PolicyDialogFragment().show(parentFragmentManager,"policyDialog")
        // The listener is bound to the activity's lifecycle rather than this fragment's.
        // Registering another listener for the same key replaces this one.
        parentFragmentManager.setFragmentResultListener("policyDialogAgree",requireActivity()){_,_->
            lifecycleScope.launch {
                UserLocalRepository.setPolicyShown()
                checkUpdate()
            }


        }
    }

    suspend fun checkUpdate(){
        lanmeriaService = Api.service
        // start() runs from the getConfig callback, and directly when getConfig returns true or
        // the check fails.
        runCatching {
            UpdateChecker(activity,lanmeriaService).getConfig{
                start()
            }
        }.getOrDefault(true).apply {
            if (this) start()
        }
    }

    private fun start(){
        // The token lookup runs on Dispatchers.IO, and each branch switches back to Main because
        // navigation must happen on the main thread.
        lifecycleScope.launch(Dispatchers.IO){
            UserLocalRepository.hasToken().apply {
                if (this) {
                    withContext(Dispatchers.Main){
                        startMain()
                    }
                } else {
                    withContext(Dispatchers.Main){

                        startLogin()
                    }
                }

            }
        }

    }

    /**
     * Any other type, such as DEV (0), initializes no hosts.
     */
    private fun startApp(type: Int) {
        if (type == TEST)
            // Both listeners are empty, so nothing here waits for host loading to finish.
            UrlLocal.init("hosts/test.json", object : UrlLocal.UrlLocalListener {
                override fun onInitFinish() {
                }
            })
        else if (type == RELEASE)
            UrlLocal.init("hosts/product.json", object : UrlLocal.UrlLocalListener {
                override fun onInitFinish() {
                }
            })
    }



    fun startLogin(){
        // launchWhenResumed suspends the block whenever the fragment drops below RESUMED. The 1000
        // ms pause and the navigation therefore advance only while it is resumed, so navigation
        // comes no sooner than a second after start.
        lifecycleScope.launchWhenResumed {
            delay(1000)
            findNavController().navigate(R.id.action_splashFragment_to_loginWelcomeFragment)
        }
    }

    fun startMain(){
        // Uses the same delayed, resume-gated navigation as startLogin, but goes to the main
        // screen.
        lifecycleScope.launchWhenResumed {
            delay(1000)
            findNavController().navigate(R.id.action_splashFragment_to_mainFragment)
        }
    }
}
