/*
 * Runs a QR code scanner screen and routes each decoded result by its content. The scanner view
 * reports through ScanDelegate to ScanResultHandler, which vibrates, turns scanning off in the
 * view model, then submits an invitation code, opens a web page, a draft, a reward flow or an SSO
 * action, or shows the raw text. Images picked from the gallery return through onActivityResult
 * and are decoded in a GlobalScope coroutine. Rx subscriptions for scan state, errors, clicks and
 * join results are bound to the activity lifecycle.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import android.widget.Toast
import c.d.a.*
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.velvitra.inner.activities.base.RxReturnableActivity
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.WeChatLinks.INSTANCE as WeChatLinks
import com.velvitra.xiner.R
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class QRScannerActivity : RxReturnableActivity() {

    companion object {
        /**
         * Static accessors expose the private view model, result handler and scanner view to code
         * outside the class.
         */
        @JvmStatic fun getViewModel(activity: QRScannerActivity): QRScannerViewModel = activity.viewModel
        @JvmStatic fun getResultHandler(activity: QRScannerActivity): ScanResultHandler = activity.resultHandler
        @JvmStatic fun getScanner(activity: QRScannerActivity): ZXingView = activity.qrScanner
    }

    /**
     *  View
     */
    private lateinit var qrScanner: ZXingView

    /**
     * ViewModel
     */
    private val viewModel = QRScannerViewModel()

    /**
     * Submit Invitation code to the service
     */
    fun submitCode(code: String){

        // The join stream is bound to the activity lifecycle before its result reaches
        // SpaceJoinResultConsumer, which holds this activity.
        viewModel.joinSpace(code)
                .a(bindToLifecycle())
                .b(e.a.j.b_2.b())
                .a(e.a.a.b.b_2.a())
                .b(SpaceJoinResultConsumer<Any>(this))
    }

    /**
     * Bind [viewModel]
     */
    @SuppressLint("CheckResult")
    private fun bindViewModel(){
        // Both view-model streams are bound to the lifecycle, so their consumers stop receiving
        // once the activity is torn down.
        viewModel.scanState()
                .a(bindToLifecycle())
                .b(ScanStateConsumer(this))

        viewModel.scanError()
                .a(bindToLifecycle())
                .b(ScanErrorConsumer(this))
    }

    override fun initView() {
        // An isGoBack extra calls onBackPressed at once, but the method does not return, so the
        // layout and bindings below still run.
        if(intent.getBooleanExtra("isGoBack",false)){
            onBackPressed()
        }
        setContentView(R.layout.qr_scanner_activity)
        (findViewById<View>(R.id.appbar_title) as? TextView)?.text = getString(R.string.qrscan_title)

        // qrScanner is lateinit and assigned only here, so onStart, onStop and onDestroy rely on
        // initView having run first.
        qrScanner = findViewById<ZXingView>(R.id.qr_scanner)!!
        // resultHandler is declared lower in the class, but as a property initializer it is set
        // during construction, before this line can run.
        qrScanner.setDelegate(ScanDelegate(resultHandler))

        subscribeLanguage()
        bindViewModel()
    }

    /**
     * Bind the button clicks
     */
    @SuppressLint("CheckResult")
    fun subscribeLanguage(){
        // The right button and the search badge each feed a lifecycle-bound click stream, given a
        // one-second argument, into a consumer holding this activity.
        c.g.a.c.b_2.a(findViewById<View>(R.id.right))
                .a(bindToLifecycle())
                .a(1, TimeUnit.SECONDS)
                .b(RightButtonClickConsumer(this))

        c.g.a.c.b_2.a(findViewById<View>(R.id.search_badge))
                .a(bindToLifecycle())
                .a(1, TimeUnit.SECONDS)
                .b(StoragePermissionConsumer<Any>(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 0 with RESULT_OK is handled, and only the first returned Uri is used;
        // an empty result makes the index throw.
        if(requestCode == 0 && resultCode == Activity.RESULT_OK){
            val returnUri = c.q.a.a_2.a(data)[0]
            val realPath: String? = InnerUtils.getRealPath(returnUri, this)
            val bitmap = ImageHelper.decodeBitmapFile(File(realPath))
            // bitmap!! needs decodeBitmapFile to return a bitmap; a null throws inside the
            // coroutine.
            GlobalScope.launch { DecodeQrCodeContinuation(this@QRScannerActivity, bitmap!!).invokeSuspend() }
        }
    }

    private val resultHandler = ScanResultHandler()

    override fun onDestroy() {
        qrScanner.g()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        qrScanner.k()
        qrScanner.m()
    }

    override fun onStop() {
        qrScanner.n()
        super.onStop()
    }

    /**
     * Adapts the scanner view's callbacks: a decoded string goes to handleScanResult, the
     * no-argument callback to showNotDetected, and the Boolean callback does nothing.
     */
    inner class ScanDelegate(private val resultHandler: ScanResultHandler): QRCodeView.a_2 {

        override fun a(result: String?) {
            resultHandler.handleScanResult(result)
        }

        override fun a(value: Boolean) {

        }

        override fun a() {
            resultHandler.showNotDetected()
        }
    }

    inner class ScanResultHandler {
        fun activity(): QRScannerActivity = this@QRScannerActivity


        fun showNotDetected(){
            val text = getString(R.string.qrscan_cannot_detect_qrcode)
            Toast.makeText(this@QRScannerActivity, text, Toast.LENGTH_SHORT).show()
        }

        fun handleScanResult(scanResult: String?){

            val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From API 26 a 200 ms one-shot at amplitude 10 is used; older devices get the
                // duration-only call.
                vibrator.vibrate(VibrationEffect.createOneShot(200,10));
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(200);
            }

            viewModel.setScanning(false)

            // Branches are checked in order and the first match wins; for example a URL that also
            // contains inviteCode: opens in WebActivity, because the isUrl test comes first.
            // scanResult!! throws on a null result.
            when {
                // Space links are tested before the generic URL check, so a link containing the
                // space URL submits its extracted code instead of opening a page.
                scanResult!!.contains(WeChatLinks.getSpaceUrl()) -> {
                    val code = WeChatLinks.extractSpaceCode(scanResult)
                    submitCode(code)
                }
                InnerUtils.isUrl(scanResult) ->{
                    val intent = Intent(this@QRScannerActivity, WebActivity::class.java)
                    intent.putExtra("url",scanResult)
                    intent.putExtra("type","detail")
                    startActivity(intent)
                    finish()
                }
                scanResult.contains("inviteCode:") -> {
                    // split(":")[1] keeps the text between the first and second colon, e.g.
                    // "inviteCode:AB12" gives "AB12"; with nothing after the colon it gives an
                    // empty string.
                    val code = scanResult.split(":")[1]
                    submitCode(code)
                }
                scanResult.contains("draftCode:") -> {
                    // Same split as the invite branch, then toLong, e.g. "draftCode:42" gives 42;
                    // a non-numeric part throws NumberFormatException.
                    val brickId = scanResult.split(":")[1].toLong()
                    ArticleDraftActivity.Companion.start(this@QRScannerActivity, brickId)
                    finish()
                }
                scanResult.contains("reward:") -> {
                    // The reward: prefix is removed and the rest is parsed into an object that is
                    // queried by key below.
                    val data = scanResult.replace("reward:","")
                    val rewardData = c.d.a.y(). a(data);
                    val jsonData = rewardData.e()
                    // Defaults are empty tweet and space ids, amount "0.01", zero counts and
                    // canAdmire true; only spaceId, tweetId and amount can be overridden from the
                    // scanned data.
                    var tweetId = ""
                    // Shared with the admire callbacks, which update them
                    val spaceId = Ref.ObjectRef<String>()
                    spaceId.element = ""
                    val amount = Ref.ObjectRef<String>()
                    amount.element = "0.01"
                    val joinType = Ref.LongRef()
                    joinType.element = 0L
                    val diamonds = Ref.LongRef()
                    diamonds.element = 0L
                    val userId = Ref.LongRef()
                    userId.element = 0L
                    val canAdmire = Ref.BooleanRef()
                    canAdmire.element = true
                    if(InnerUtils.hasElement(jsonData,"spaceId")){
                        val spaceId1 = jsonData.a("spaceId")
                        spaceId.element = spaceId1.h()
                    }
                    if(InnerUtils.hasElement(jsonData,"tweetId")){
                        val tweetId1 = jsonData.a("tweetId")
                        tweetId = tweetId1.h()
                    }
                    if(InnerUtils.hasElement(jsonData,"amount")){
                        val amount1 = jsonData.a("amount")
                        amount.element = amount1.h()
                    }

                    val scanResultAction = ScanResultAction(this, diamonds, joinType, userId,canAdmire, amount)
                    // The tweet is fetched even if tweetId stayed empty. ScanResultAction and
                    // AdmireResultConsumer receive the same Ref objects, so a value written
                    // through one is seen by the other.
                    viewModel.fetchTweet(tweetId)
                            .a(bindToLifecycle())
                            .b(e.a.j.b_2.b())
                            .a(e.a.a.b.b_2.a())
                            .b(AdmireResultConsumer(this, userId, spaceId, joinType, diamonds, canAdmire,scanResultAction))
                }
                scanResult.contains("ssoTicket:") -> {
                    // The ticket uses the same first-colon split, and its consumer runs through
                    // InnerUtils.checkAndRun rather than directly.
                    val ticket = scanResult.split(":")[1]
                    val ssoAction = SsoTicketConsumer(this,ticket)
                    InnerUtils.checkAndRun(this@QRScannerActivity,ssoAction,false)
                }
                else -> {
                    // Any other text is shown unchanged in StringDisplayActivity, and this branch
                    // does not finish the scanner.
                    val intent = Intent(this@QRScannerActivity, StringDisplayActivity::class.java)
                    intent.putExtra("result", scanResult)
                    startActivity(intent)
                }
            }

        }
    }
}
