/*
 * Runs a subscription paywall through the Play Billing client. onViewCreated builds the client
 * with this fragment as every listener and connects. Once setup succeeds, the fragment asks for
 * existing subscriptions and for the details of the product named in barabaka. An owned purchase
 * leads to goMain. The loaded details fill in the price texts and fill staff, which the buy button
 * needs before it can launch the purchase flow. A completed purchase is acknowledged, and a
 * successful acknowledgment also leads to goMain.
 */
package represent.ozonosphere.outrageous.modsuinew.splashviewsnew

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bumptech.glide.Glide
import represent.ozonosphere.outrageous.R
import represent.ozonosphere.outrageous.databinding.HuBiBinding
import represent.ozonosphere.outrageous.modsuinew.mainviewsnew.o3Verta3King

class SunHunbChan : Fragment(), BillingClientStateListener, PurchasesUpdatedListener,
    PurchasesResponseListener, SkuDetailsResponseListener, AcknowledgePurchaseResponseListener {
    private lateinit var binding: HuBiBinding
    private lateinit var staff: SkuDetails
    private lateinit var bilka: BillingClient
    /**
     * Product id that is both requested in the details query and matched in its response.
     */
    var barabaka = "wolf_mean"
    /**
     * Text views found by id that receive the store price; they stay null if the layout lacks
     * those ids.
     */
    private var tolch: TextView? = null
    private var tolchok: TextView? = null
    /**
     * Set to true by onQueryPurchasesResponse when an owned subscription for this package is
     * found.
     */
    var NETO = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.hu_bi, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setListener(this) sends results of the purchase flow to onPurchasesUpdated;
        // enablePendingPurchases is called before build.
        bilka = BillingClient.newBuilder(requireContext()).enablePendingPurchases().setListener(this).build()
        bilka.startConnection(this)
        tolchok = view.findViewById(R.id.neVer)
        tolch = view.findViewById(R.id.nev)
        Glide.with(requireContext()).asGif().load(R.drawable.green).into(
            binding.grabit
        )
        binding.gotohell.setOnClickListener {
            // staff is only set once onSkuDetailsResponse matches the product, so a tap before
            // that shows a toast instead of launching.
            if (this::staff.isInitialized) {
                bilka.launchBillingFlow(requireActivity(), BillingFlowParams.newBuilder().setSkuDetails(staff).build())
            } else {
                Toast.makeText(requireContext(),"no sks", Toast.LENGTH_SHORT).show()
            }
        }
        // Plays a raw resource by a package-based URI, and restarts it in a loop once the player
        // is prepared.
        binding.povidlo.setVideoPath("android.resource://${activity?.packageName}/" + R.raw.overtone)
        binding.povidlo.setOnPreparedListener { mc ->
            mc.isLooping = true
            mc.start()
        }
        binding.sekP.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.linkP))))
        }
        binding.sekT.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.linkT))))
        }
    }

    private fun goMain() {
        // Both calls are skipped when o3Verta3King.lol is null.
        o3Verta3King.lol?.removeFragment()
        o3Verta3King.lol?.removeFragmentSub()

    }

    override fun onBillingSetupFinished(ygyg: BillingResult) {
        // 0 is BillingResponseCode.OK; on any other setup result nothing is queried.
        if (ygyg.responseCode == 0) {
            bilka.queryPurchasesAsync(BillingClient.SkuType.SUBS,this)
            // Only load the subscription details when no active purchase has been found yet
            if (!NETO){
                val skuDetailsParams = SkuDetailsParams.newBuilder()
                    .setSkusList(listOf(barabaka))
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                bilka.querySkuDetailsAsync(skuDetailsParams,this)
            }
        }
    }

    /**
     * Nothing happens on disconnect, and the connection is not restarted here.
     */
    override fun onBillingServiceDisconnected() {

    }

    /**
     * Only purchases of this package in the PURCHASED state are acknowledged; pending ones, a
     * cancelled flow or any non-OK code leave the screen as it is.
     */
    override fun onPurchasesUpdated(ygy0: BillingResult, gy77: MutableList<Purchase>?) {
        if(ygy0.responseCode == 0) {
            if (gy77?.isNotEmpty() == true) {
                for (yuyutckgiug in gy77) {
                    if(yuyutckgiug.packageName == activity?.packageName &&
                        yuyutckgiug.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        val param = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(yuyutckgiug.purchaseToken).build()
                        // Each acknowledgment reports back to onAcknowledgePurchaseResponse, which
                        // decides whether to leave.
                        bilka.acknowledgePurchase(param, this)
                    }
                }
            }
        }
    }

    /**
     * goMain runs once for each matching purchase, so two owned subscriptions would call it twice.
     */
    override fun onQueryPurchasesResponse(yhyo8: BillingResult, tf6: MutableList<Purchase>) {
        if(yhyo8.responseCode == 0) {
            if (tf6.isNotEmpty()) {
                for (pack00 in tf6) {
                    if(pack00.packageName == activity?.packageName &&
                        pack00.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        NETO = true
                        goMain()
                    }
                }
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onSkuDetailsResponse(hbhf99: BillingResult, h8: MutableList<SkuDetails>?) {
        if (hbhf99.responseCode == 0) {
            if (h8?.isNotEmpty() == true) {
                for (itemTlozuk in h8) {
                    if(itemTlozuk.sku == barabaka) {
                        // Storing the details makes the buy button able to launch the flow for
                        // this product.
                        staff = itemTlozuk
                        // Swap the placeholder price in the texts for the store price
                        tolchok?.text = getString(R.string.partnoy).replace("$30.99",itemTlozuk.price)
                        // If the string does not contain "$30.99" exactly, the text is shown
                        // unchanged.
                        tolch?.text = getString(R.string.part).replace("$30.99",itemTlozuk.price)
                    }
                }
            }
        }
    }

    /**
     * Only a successful acknowledgment leaves the paywall; a failure keeps the user on it.
     */
    override fun onAcknowledgePurchaseResponse(hbhb: BillingResult) {
        if(hbhb.responseCode == 0) {
            goMain()
        }
    }


}
