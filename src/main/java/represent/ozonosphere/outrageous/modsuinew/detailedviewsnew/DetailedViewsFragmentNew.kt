/*
 * Shows the mod held in the shared ModsUtilsNew.selectedModsForDetailedViewFragmentNew LiveData,
 * lets the user toggle it as a favorite, and drives a two-step download-then-install button. Each
 * new selected value redraws the image, texts and favorite icon through setImageNew. The button
 * first makes sure both storage permissions are held through EasyPermissions. The first press then
 * copies the mod file through the view model and sets isInstallsOrNotNew, and the next press sends
 * an ACTION_VIEW intent for the copied file. onResume clears that flag and resets the label, so
 * every return to the fragment starts again at the download step.
 */
package represent.ozonosphere.outrageous.modsuinew.detailedviewsnew

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.squareup.picasso.Picasso
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import represent.ozonosphere.outrageous.R
import represent.ozonosphere.outrageous.databinding.FagotDeBinding
import represent.ozonosphere.outrageous.modsappnew.ModsConstNew.Companion.IMAGES_PATH
import represent.ozonosphere.outrageous.modsappnew.ModsConstNew.Companion.IMPORT_PATH
import represent.ozonosphere.outrageous.modsappnew.ModsConstNew.Companion.MAIN_FOLDER_PATH
import represent.ozonosphere.outrageous.modsappnew.modsutilsnew.ModsUtilsNew
import represent.ozonosphere.outrageous.modsappnew.roomsdbnew.EntityForDataBaseNew

class DetailedViewsFragmentNew : Fragment(), EasyPermissions.PermissionCallbacks {

    private var _binding: FagotDeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! would throw.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: DetailedViewsViewModelNew
    /**
     * Holds only the delayed label change; pauseNew drops its pending callbacks in onPause and
     * onStop.
     */
    private val handlersNew = Handler()
    /**
     * False sends the next button press to the download step, and true sends it to the install
     * step; downloadingModsNew sets it and onResume clears it.
     */
    private var isInstallsOrNotNew = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FagotDeBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[DetailedViewsViewModelNew::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonDownloadDetailedsNew.setOnClickListener { functionForCreateModsNew() }
        // Tied to viewLifecycleOwner, so the observer is removed with the view and never writes to
        // binding after it has been nulled.
        ModsUtilsNew.selectedModsForDetailedViewFragmentNew.observe(viewLifecycleOwner) { setImageNew() }
        binding.btnFavoriteModDetailedsNew.setOnClickListener { btnFavoritesNew(it) }
    }

    private fun setImageNew() {
        // The image address is IMAGES_PATH followed by the mod's image name; with no selected
        // value the name part becomes the text "null".
        val image: Uri = "$IMAGES_PATH${ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsSrcImageNew}".toUri()
        Picasso.get().load(image).into(binding.imgModsNewNew)
        binding.textNameModsNew.text = ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsNameNew
        binding.textDescriptionModsNew.text = ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsDescriptionNew
        if (ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsIsFavoriteNew == true) {
            binding.btnFavoriteModDetailedsNew.setImageResource(R.drawable.favorite_btn_item)
        } else {
            binding.btnFavoriteModDetailedsNew.setImageResource(R.drawable.favorite_btn_item_deactive)
        }
    }

    private fun btnFavoritesNew(itNew: View) {
        if (ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsIsFavoriteNew == true) {
            // The favorite entities list is kept at the same positions as the favorite ids list
            if (ModsUtilsNew.listWithFavoritesModsIdNew.indexOf(ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsIdNew) >= 0) {
                // The index is read before the id is removed, because removing the id first would
                // lose the position of the matching entity.
                ModsUtilsNew.listWithFavoritesEntityForDBSNew.removeAt(ModsUtilsNew.listWithFavoritesModsIdNew.indexOf(ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsIdNew))
            }
            // Removes only the first matching id, and does nothing if the id is not in the list.
            ModsUtilsNew.listWithFavoritesModsIdNew.remove(ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsIdNew)
            binding.btnFavoriteModDetailedsNew.setImageResource(R.drawable.favorite_btn_item_deactive)
            viewModel.setFavoriteModNew(ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsIdNew, false)
            // The flag is changed inside the current value without setting a new one, so observers
            // are not notified; that is why the icon is set directly above.
            ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsIsFavoriteNew = false
        } else {
            // Adding a favorite leaves both local favorites lists unchanged; only the view model
            // and the entity flag are updated.
            binding.btnFavoriteModDetailedsNew.setImageResource(R.drawable.favorite_btn_item)
            viewModel.setFavoriteModNew(ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsIdNew, true)
            ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsIsFavoriteNew = true
        }
    }

    private fun functionForCreateModsNew() {
        if (EasyPermissions.hasPermissions(
                context!!,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            if (!isInstallsOrNotNew) {
                downloadingModsNew()
            } else {
                functionForImportModsInMinecraftNew(ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsSrcFileNew)
            }
        } else {
            // Request code 546 comes back through onRequestPermissionsResult, which passes it to
            // EasyPermissions; that then calls onPermissionsGranted, which retries this method, or
            // onPermissionsDenied.
            EasyPermissions.requestPermissions(
                this,
                "Requires a permission to access your storage",
                546,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun downloadingModsNew() {
        viewModel.copyModToStorageNew(ModsUtilsNew.selectedModsForDetailedViewFragmentNew.value?.modsSrcFileNew, activity)
        binding.txtDownloadDetailedsNew.text = getString(R.string.downloadingNew)
        // After 3000 ms the label changes to the install text. If the fragment pauses first,
        // pauseNew cancels this change, and onResume puts the download text back.
        handlersNew.postDelayed({ binding.txtDownloadDetailedsNew.text = getString(R.string.installNew) }, 3000)
        // Set as soon as the copy call returns, so the next press takes the install path whatever
        // the label shows.
        isInstallsOrNotNew = true
    }

    private fun functionForImportModsInMinecraftNew(modFileNameNew: String?) {
        try {
            val importIntent = Intent(Intent.ACTION_VIEW)
            // NEW_TASK starts the handling app in its own task, and the read grant lets it open
            // the data URI.
            importIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
            importIntent.type = "oU4tsTr4ip/*"

            // From API 30 the file is looked for under the public Documents directory, and on
            // older versions under the external storage root. Both build IMPORT_PATH + directory
            // path + MAIN_FOLDER_PATH + file name, and a null name becomes "null".
            val mcPackageUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val documentsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS)
                "$IMPORT_PATH${documentsDir.path}$MAIN_FOLDER_PATH$modFileNameNew".toUri()
            } else {
                val storageDir = Environment.getExternalStorageDirectory()
                "$IMPORT_PATH${storageDir.path}$MAIN_FOLDER_PATH$modFileNameNew".toUri()
            }
            importIntent.data = mcPackageUri
            startActivity(importIntent)

        } catch (e: ActivityNotFoundException) {
            // Reached when no installed app handles the intent; the store page is opened instead,
            // and a failure here is not caught.
            val storeIntentNew = Intent(
                Intent.ACTION_VIEW,
                             "https://play.google.com/store/apps/details?id=com.mojang.minecraftpe".toUri()
            )
            startActivity(storeIntentNew)
        }
    }

    override fun onStop() {
        super.onStop()
        pauseNew()
    }

    override fun onPause() {
        super.onPause()
        pauseNew()
    }

    override fun onResume() {
        super.onResume()
        // Every resume sends the shared pager back to page 0.
        ModsUtilsNew.viewPagerCurrentPagesNew.value = 0
        isInstallsOrNotNew = false
        binding.txtDownloadDetailedsNew.text = getString(R.string.downloadNew)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulled so the destroyed view is not kept alive; binding throws from here until the next
        // onCreateView.
        _binding = null
    }

    private fun pauseNew() {
        // A null token removes every pending callback and message on this handler.
        handlersNew.removeCallbacksAndMessages(null)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, permsNew: MutableList<String>) {
        functionForCreateModsNew()
    }

    override fun onPermissionsDenied(requestCode: Int, permsNew: MutableList<String>) {
        // The settings dialog appears only for a permanent denial; otherwise nothing happens, and
        // another press asks again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, permsNew)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }
}
