/*
 * Shows a screen for forwarding either an inner or a collection, with text the user can edit.
 * initView reads the intent extras: the "inner" type stores the ids to forward and draws a preview
 * with bindInner, and any other type stores the collection id and draws it with bindCollection.
 * The fields innerId, sourceInnerId, collectionId and forwardText are set during setup and read
 * later by forwardInner and forwardCollection. Those two methods run the presenter call on an io
 * thread and hand the result to observers on the main thread. initView must run before either
 * forward call, because both use `!!` on ids that only initView sets.
 */
package com.velvitra.inner.activities

import android.annotation.SuppressLint
import android.support.v7.widget.CardView
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.sunhapper.spedittool.view.SpEditText
import com.velvitra.inner.activities.base.RxControlSoftActivity
import com.velvitra.inner.services.CollectionData
import com.velvitra.inner.services.FileData
import com.velvitra.inner.services.Inner
import com.velvitra.inner.services.Link
import com.velvitra.inner.util.InnerUtils
import com.velvitra.xiner.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.jetbrains.anko.alert
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.find
import org.jetbrains.anko.findOptional
import org.jetbrains.anko.setContentView
import java.util.concurrent.TimeUnit

class NewForwardInnerActivity : RxControlSoftActivity() {

    /**
     * Id passed to addInner when forwarding an inner; when the received inner is itself a forward,
     * this is the original inner's id.
     */
    private var innerId: Long? = null
    /**
     * Set only when the received inner is a forward, and then holds that forward's own id; it
     * stays null otherwise.
     */
    private var sourceInnerId: Long? = null
    private var collectionId: Long? = null
    /**
     * Also gets the draft id and the edit text in initView, and is cleared in onDestroy.
     */
    private var presenter = InnerPublishViewModel()
    /**
     * Text sent with addInner; for a forward of a forward, bindInner prefills it with the earlier
     * forwarder's name and text.
     */
    internal var forwardText: String = ""
    private var forwardable = true

    /**
     * Views are looked up with findOptional, so a view the chosen layout lacks is simply skipped.
     */
    private fun bindCollection(data: CollectionData) {
        findOptional<RelativeLayout>(R.id.new_forward_collection_layout)?.visibility = View.VISIBLE
        findOptional<TextView>(R.id.new_forward_collection_title)?.text = data.title
        // The article count is formatted into the collection_article_unit resource string.
        findOptional<TextView>(R.id.new_forward_collection_counts)?.text =
                String.format(getString(R.string.collection_article_unit), data.articleCount.toString())
        findOptional<ImageView>(R.id.new_forward_collection_cover)?.let {
            InnerUtils.loadNormalImage(it, data.coverUrl)
        }
    }

    private fun bindInner(source: Inner) {
        var inner = source

        findOptional<LinearLayout>(R.id.new_forward_inner_layout)?.visibility = View.VISIBLE

        // A forwarded inner: keep the forwarder's text and preview the original inner
        if (null != inner.sourceInner) {

            val sourceInner = inner.sourceInner!!

            // For example, if the name resolves to "Ann" and the content is "hi", the text becomes
            // "//Ann: hi". It is parsed as HTML into the edit box, replacing any reedit text that
            // initView set earlier.
            forwardText = "//${InnerUtils.userNameOrCanceled(inner.originName, inner.userStatus, this)}: ${inner.content}"
            findOptional<TextView>(R.id.new_inner_content)?.setText(Html.fromHtml(forwardText), TextView.BufferType.NORMAL)

            // From here on, the preview describes the original inner, not the forward.
            inner = sourceInner
        }

        // Wrapped in a font tag so that Html.fromHtml colours the name prefix.
        val userName = "<font color='#66C2B9'>${InnerUtils.userNameOrCanceled(inner.originName, inner.userStatus, this)}: </font>"
        var image: Any? = null
        var htmlText = ""
        var fileType: String? = null
        var fileColor: String? = null
        // Empty unless the inner has a red packet, so the label only appears for red-packet
        // inners.
        val redPacket = if (null != inner.redPacketId) """[${getString(R.string.red_packet)}][${getString(R.string.inner)}]""" else ""

        // With any attachment, the thumbnail comes from the attachment; with none, the author's
        // avatar is used.
        if (inner.images.isNotEmpty() ||
                inner.files.isNotEmpty() ||
                inner.links.isNotEmpty() ||
                null != inner.video ||
                null != inner.redPacketId ||
                null != inner.collectionData) {

            // Priority order: a collection wins first and gets no red-packet label, then a red
            // packet, then images, video, files and links.
            when {
                null == inner.collectionData ->{
                    when (inner.redPacketId){
                        null ->
                            when {
                                inner.images.isNotEmpty() -> {
                                    // Only the first image is previewed.
                                    image = inner.images[0]
                                    htmlText = "$userName$redPacket[${getString(R.string.inner)}]${inner.content}"
                                }
                                null != inner.video -> {
                                    val video = inner.video!!
                                    image = video.coverUri
                                    htmlText = "$userName$redPacket[${getString(R.string.inner)}]${inner.content}"
                                    findOptional<CardView>(R.id.new_forward_inner_video_logo)?.visibility = View.VISIBLE
                                }
                                inner.files.isNotEmpty() -> {
                                    // Sets no image; a non-empty fileType later switches the
                                    // preview to a coloured file tile.
                                    val file = inner.files[0] as FileData
                                    fileType = file.type
                                    fileColor = InnerUtils.getFileColor(file.type)
                                    htmlText = "$userName$redPacket[${getString(R.string.inner)}]${inner.content}"
                                }
                                inner.links.isNotEmpty() -> {
                                    val link = inner.links[0] as Link
                                    // Falls back to the ic_url drawable when the link image is
                                    // null or empty.
                                    image = if (null != link.imageUri && (link.imageUri as String).isNotEmpty())  {
                                        link.imageUri
                                    } else {
                                        R.drawable.ic_url
                                    }
                                    htmlText = "$userName$redPacket[${getString(R.string.inner)}]${inner.content}"
                                }
                            }
                        else -> {
                            // The red-packet thumbnail is used even if images exist. The bracketed
                            // inner tag is added only when some other attachment is also present.
                            image = R.drawable.ic_red_packet_thumbnail

                            htmlText = if (inner.images.isEmpty() && inner.files.isEmpty() && inner.links.isEmpty() && inner.video == null){
                                "$userName$redPacket${inner.content}"
                            }else {
                                "$userName$redPacket[${getString(R.string.inner)}]${inner.content}"
                            }

                        }
                    }
                }
                else -> {
                    val collection = inner.collectionData!!
                    image = collection.coverUrl
                    htmlText = "$userName[${getString(R.string.inner)}]${inner.content}"
                }
            }
        }
        else{
            // Uses the default square avatar when the inner has no avatar.
            image = if (null == inner.avatar){
                R.drawable.ic_default_avatar_square
            } else{
                InnerUtils.resolveAvatar(inner.avatar, inner.userStatus)
            }
            htmlText = "$userName$redPacket${inner.content}"
        }

        // True unless the file branch set a non-empty type, so every non-file case loads `image`.
        val isImage = (fileType == null) || (fileType.isEmpty())
        if (isImage) {
            findOptional<RelativeLayout>(R.id.new_forward_inner_image_layout)?.visibility = View.VISIBLE
            findOptional<RelativeLayout>(R.id.new_forward_inner_file)?.visibility = View.GONE
            findOptional<ImageView>(R.id.new_forward_inner_image)?.let {
                InnerUtils.loadNormalImage(it, image)
            }
        }
        else {
            findOptional<RelativeLayout>(R.id.new_forward_inner_image_layout)?.visibility = View.GONE
            findOptional<RelativeLayout>(R.id.new_forward_inner_file)?.visibility = View.VISIBLE
            // fileColor is non-null here because it is assigned together with fileType.
            findOptional<RelativeLayout>(R.id.new_forward_inner_file)?.backgroundColor = InnerUtils.colorFromHex(fileColor!!)
            findOptional<TextView>(R.id.new_forward_inner_file_type)?.text = fileType
        }

        findOptional<TextView>(R.id.new_forward_inner_content)?.setText(Html.fromHtml(htmlText), TextView.BufferType.NORMAL)

        // Article data replaces the content preview
        if (null != inner.articleData){
            findOptional<LinearLayout>(R.id.new_forward_inner_content_layout)?.visibility = View.GONE
            findOptional<LinearLayout>(R.id.new_forward_article_content_layout)?.visibility = View.VISIBLE
            findOptional<TextView>(R.id.new_forward_article_content)?.text = inner.articleData!!.description
            findOptional<TextView>(R.id.new_forward_article_title)?.text = inner.articleData!!.title

            // The cover goes into the same ImageView as the thumbnail, so it replaces it; without
            // a cover, the earlier thumbnail stays.
            if (null != inner.articleData!!.cover){
                findOptional<ImageView>(R.id.new_forward_inner_image)?.let {
                    InnerUtils.loadNormalImage(it, inner.articleData!!.cover)
                }
            }
        }

    }

    /**
     * Needs collectionId, which is set only on the non-"inner" path. bindToLifecycle drops the
     * result if the activity ends first.
     */
    internal fun forwardCollection(){
            presenter.addInner(forwardText, collectionId!!).toObservable()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CollectionForwardObserver(this))
    }

    internal fun forwardInner(){
        // sourceInnerId is null unless the received inner was itself a forward.
        presenter.addInner(forwardText, innerId!!, sourceInnerId).toObservable()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(InnerForwardObserver(this))
    }


    private fun initPlaceholder(){
    }

    /**
     * Each button stream keeps only the first click per second, so a double tap does not fire
     * twice; bindToLifecycle disposes the streams with the activity.
     */
    @SuppressLint("CheckResult")
    private fun bindClickListeners(){

        RxView.clicks(find<View>(R.id.new_forward_inner_cancel))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(CancelClickConsumer(this))

        RxView.clicks(find<View>(R.id.new_forward_inner_sure))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(SureClickConsumer(this))

        RxView.clicks(find<View>(R.id.new_inner_setting_button))
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(SettingClickConsumer2(this))

        // Text changes are not throttled, so every edit reaches the consumer.
        RxTextView.afterTextChangeEvents(find<TextView>(R.id.new_inner_content))
                .compose(bindToLifecycle())
                .subscribe(ContentChangeConsumer(this))
    }

    /**
     * super is not called, so leaving the screen depends on the dialog's listener.
     */
    override fun onBackPressed() {
        alert(getString(R.string.discard_changes),
                init = DiscardDialogListener(this)).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onCleared()
    }

    override fun onSoftKeyboardOpened() {
    }

    override fun onSoftKeyboardClosed() {

    }

    /**
     * The content view has to exist before any find call below, so it is built right after the
     * draft id is set.
     */
    override fun initView() {
        // Defaults to 0 when the "spaceId" extra is absent.
        presenter.setDraftId(intent.getLongExtra("spaceId", 0))
        // The layout is chosen by the "type" extra.
        NewInnerUi(intent.getStringExtra("type")).setContentView(this)
        findOptional<SpEditText>(R.id.new_inner_content)?.requestFocus()

        if (!intent.getStringExtra("reeditContent").isNullOrEmpty()){
            findOptional<SpEditText>(R.id.new_inner_content)?.setText((intent.getStringExtra("reeditContent")))
        }

        // Any other type, including a missing one, takes the collection branch and needs a
        // "collection" extra.
        if (intent.getStringExtra("type") == "inner"){
            val forwardInner = intent.getSerializableExtra("inner") as Inner
            // Example: forward F (id 5) of original O (id 3) gives innerId 3 and sourceInnerId 5;
            // a plain inner with id 7 gives innerId 7 and a null sourceInnerId.
            this.innerId = forwardInner.sourceInner?.id ?: forwardInner.id
            if (null != forwardInner.sourceInner)
                this.sourceInnerId = forwardInner.id

            bindInner(forwardInner)
        }
        else {
            val collection = intent.getSerializableExtra("collection") as CollectionData
            collectionId = collection.id
            bindCollection(collection)
        }

        activityRootView = findViewById(R.id.new_inner_layout)
        presenter.setEditText(findOptional<SpEditText>(R.id.new_inner_content))

        bindClickListeners()
        initPlaceholder()

    }

}
