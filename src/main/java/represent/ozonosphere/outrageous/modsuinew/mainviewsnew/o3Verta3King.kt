/*
 * Hosts the main mods screen: a three-page pager with two menu buttons, and a splash fragment over
 * it that is removed or covered after a random delay. A shared LiveData page index in ModsUtilsNew
 * drives which page is shown and which button is visible; the buttons, back handling and onStop
 * all write to it. A billing connection runs while the splash is up, and TOPAZ, set from purchase
 * updates, decides when the delay ends whether the SunHunbChan fragment is added on top of the
 * splash. A static reference to the live instance is kept in lol.
 */
package represent.ozonosphere.outrageous.modsuinew.mainviewsnew

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import java.util.Random
import represent.ozonosphere.outrageous.R
import represent.ozonosphere.outrageous.databinding.ActvtNoviyKanalBinding
import represent.ozonosphere.outrageous.modsappnew.ModsConstNew.Companion.SPLASH_DISPLAY_LENGTH_VIEWS_NEW
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew
import represent.ozonosphere.outrageous.modsuinew.mainviewsnew.mainsAdapternew.ModPagesAdapterNew
import represent.ozonosphere.outrageous.modsuinew.splashviewsnew.SplashViewsFragmentNew
import represent.ozonosphere.outrageous.modsuinew.splashviewsnew.SunHunbChan

class o3Verta3King : AppCompatActivity(),
    BillingClientStateListener, PurchasesUpdatedListener, PurchasesResponseListener {
    private lateinit var viewModel: MainViewsViewModelNew
    private lateinit var binding: ActvtNoviyKanalBinding

    /**
     * Random().nextInt(3902) yields 0 to 3901, so randomValue is between 99 and 4000; the same
     * value is handed to the splash fragment and added to the splash delay.
     */
    private var randomValue = Random().nextInt(3902) + 99
    private var splashFragment = SplashViewsFragmentNew(randomValue)
    private var secondFragment = SunHunbChan()

    companion object {
        // Set to the newest instance in onCreate; onDestroy clears it only when it still points at
        // the instance being destroyed, so an older activity's teardown leaves a newer one in
        // place.
        var lol: o3Verta3King? = null
    }

    /**
     * The no-argument Handler binds to the looper of the creating thread, here the main thread, so
     * the delayed splash step runs on the UI thread.
     */
    private val handler = Handler()

    private lateinit var billingClient: BillingClient

    /**
     * Read when the splash delay ends; if it is still false at that moment, a later purchase
     * update does not bring up the second fragment.
     */
    var TOPAZ: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActvtNoviyKanalBinding.inflate(layoutInflater)
        lol = this
        viewModel = ViewModelProvider(this)[MainViewsViewModelNew::class.java]

        setContentView(binding.root)

        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        billingClient.startConnection(this)

        // After a recreation the fragment manager has brought back what the container showed. A
        // subscription screen keeps the splash under it, and the fields point at both so that
        // removeFragment and removeFragmentSub reach them; a splash shown alone is replaced below.
        val restoredFragment = supportFragmentManager.findFragmentById(R.id.fragmentLayout)
        if (restoredFragment is SunHunbChan) {
            secondFragment = restoredFragment
            // Expects a splash fragment among the restored fragments; first() throws if there is
            // none.
            splashFragment = supportFragmentManager.fragments.filterIsInstance<SplashViewsFragmentNew>().first()
        }

        if (savedInstanceState == null || restoredFragment is SplashViewsFragmentNew) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentLayout, splashFragment)
                .commit()
            // Total delay is 4000 + randomValue, between 4099 and 8000 ms; for example, 1000 gives
            // 5000 ms. It is scheduled on first creation and again when a recreation brought back
            // the splash; onDestroy drops the delay of the activity that is gone.
            handler.postDelayed({

                // Without TOPAZ the splash is removed and the pager shows; with it the second
                // fragment is added over the splash, which stays underneath for removeFragment to
                // take out later.
                if (TOPAZ.not()) {
                    removeFragment()
                } else {
                    supportFragmentManager.beginTransaction()
                        .add(R.id.fragmentLayout, secondFragment)
                        .commitAllowingStateLoss()
                }

                // The billing connection is closed once the splash step runs.
                billingClient.endConnection()
            }, (SPLASH_DISPLAY_LENGTH_VIEWS_NEW + randomValue).toLong())
        }

        // Runs on every creation, recreations included.
        viewModel.functionAddAllModsToRoomDataBaseNew()

        // Swiping is off, so the page changes only through the LiveData observer and the button
        // and back handlers.
        binding.mainViewPagersNew.isUserInputEnabled = false
        binding.mainViewPagersNew.adapter = ModPagesAdapterNew(this)

        // Page 1 is the start page; after a recreation the pager restores its own position.
        if (savedInstanceState == null) {
            binding.mainViewPagersNew.setCurrentItem(1, false)
        }

        // Each new index scrolls the pager and switches button visibility; writes from the
        // handlers below come back through here.
        ModsUtilsNew.viewPagerCurrentPagesNew.observe(this) {
            setCurrentPagesNew(it)
        }

        binding.btnMenuMainNew.setOnClickListener { btnModsNew(it) }
        binding.btnMenuFavoriteNew.setOnClickListener { btnModsNewFavoritesNew(it) }
    }

    /**
     * On page 2 it returns to page 1 and restores the mods title; on any other page the back
     * action is handed to ModsUtilsNew.
     */
    private fun btnModsNew(itNew: View) {
        when (ModsUtilsNew.viewPagerCurrentPagesNew.value) {
            2 -> {
                binding.mainViewPagersNew.setCurrentItem(1, true)
                ModsUtilsNew.viewPagerCurrentPagesNew.value = 1

                binding.textTypeMenuNew.text = getString(R.string.text_mods_new)
            }

            else -> {
                ModsUtilsNew.functionBtnBackNew()
            }
        }
    }

    private fun btnModsNewFavoritesNew(itNew: View) {
        binding.mainViewPagersNew.setCurrentItem(2, true)
        ModsUtilsNew.viewPagerCurrentPagesNew.value = 2

        binding.textTypeMenuNew.text = getString(R.string.text_favorites_mods_new)
    }

    /**
     * Pages 0 and 2 show the main button and hide favorites; page 1 and any other value do the
     * reverse.
     */
    private fun setCurrentPagesNew(itNew: Int) {
        binding.mainViewPagersNew.setCurrentItem(itNew, true)
        when (itNew) {
            0 -> {
                binding.btnMenuMainNew.visibility = View.VISIBLE
                binding.btnMenuFavoriteNew.visibility = View.GONE
            }

            1 -> {
                binding.btnMenuMainNew.visibility = View.GONE
                binding.btnMenuFavoriteNew.visibility = View.VISIBLE
            }

            2 -> {
                binding.btnMenuMainNew.visibility = View.VISIBLE
                binding.btnMenuFavoriteNew.visibility = View.GONE
            }

            else -> {
                binding.btnMenuMainNew.visibility = View.GONE
                binding.btnMenuFavoriteNew.visibility = View.VISIBLE
            }
        }
    }

    /**
     * commitAllowingStateLoss lets this run from the delayed callback after state is saved; any
     * exception is printed rather than thrown.
     */
    fun removeFragment() {
        try {
            supportFragmentManager.beginTransaction()
                .remove(splashFragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeFragmentSub() {
        try {
            supportFragmentManager.beginTransaction()
                .remove(secondFragment)
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Page 0 delegates to ModsUtilsNew, page 2 sets the index to 1 and the observer scrolls there,
     * and any other value falls back to the default back behaviour.
     */
    override fun onBackPressed() {
        when (ModsUtilsNew.viewPagerCurrentPagesNew.value) {
            0 -> {
                ModsUtilsNew.functionBtnBackNew()
            }

            2 -> {
                ModsUtilsNew.viewPagerCurrentPagesNew.value = 1
            }

            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        println("“Hell is empty and all the devils are here.” \n― William Shakespeare, The Tempest")
        // Saves the pager position into the shared index so the observer shows the same page when
        // the activity is seen again.
        ModsUtilsNew.viewPagerCurrentPagesNew.value = binding.mainViewPagersNew.currentItem
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback, so a pending splash step does not run on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null)
        billingClient.endConnection()
        if (lol == this) lol = null
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            // Subscription results from this query are delivered to onQueryPurchasesResponse.
            billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, this)
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // A purchase counts only if it belongs to this package and is PURCHASED; pending
                // ones, allowed by enablePendingPurchases, are skipped.
                if (purchase.packageName == packageName &&
                    purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                ) {
                    TOPAZ = true
                }
            }
        }
    }

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: MutableList<Purchase>) {
    }

    override fun onBillingServiceDisconnected() {
    }
}
