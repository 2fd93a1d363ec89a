/*
 * Turns server JSON into Article objects and rewrites article HTML for a web page whose script
 * calls the videoListener, docListener, imageListener and doubleClickListener objects.
 * parseArticle fills an Article from a JsonObject and keeps the raw HTML in both content and
 * originalContent. updateArticleImgUri then resolves the cover, collects image URLs into imageList
 * and adds onclick handlers to images, attachments and videos. addStyleAndScript prepends CSS and
 * the click script, and dataTransform copies the result into ArticleData. updateArticleImgUri
 * appends to imageList and re-wraps content on each call, so it is meant to run once per Article.
 */
package com.velvitra.inner.bean

import com.google.gson.JsonElement

import com.velvitra.inner.AppConfig
import com.velvitra.inner.RuntimeSettings
import com.velvitra.inner.services.ArticleData
import com.velvitra.inner.util.ImageHelper
import com.velvitra.inner.util.InnerUtils
import com.velvitra.inner.util.InnerUtils.hasElement
import com.velvitra.xiner.R

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Mutates the article in place. coverUri changes only when cover is non-empty and toOssUrl returns
 * non-null. When content is null or empty the function returns after the cover step, so imageList
 * and content stay unchanged.
 */
fun updateArticleImgUri(article: Article) {
    val remotePrefix1 = "https://${AppConfig.AppSettings.baseUrl}.oss-cn-shenzhen.aliyuncs.com/"
    val remotePrefix2 = "http://${AppConfig.AppSettings.baseUrl}.oss-cn-shenzhen.aliyuncs.com/"

    if (article.cover != null && article.cover != "") {
        ImageHelper.toOssUrl(article.cover!!)?.let {
            article.coverUri = it
        }
    }
    if(article.content.isNullOrEmpty())
        return

    val htmlContent = Jsoup.parse(article.content)
    // Pretty printing is off so html() does not add newlines or indentation, which the pre-wrap
    // paragraph style would render as visible whitespace.
    htmlContent.outputSettings(Document.OutputSettings().prettyPrint(false))
    val imageWrapper = htmlContent.select("img")
    // index counts every img in document order, so imageClick('2') points at imageList[2] only if
    // imageList was empty before this call.
    imageWrapper.onEachIndexed { index, element ->
        var url = element.attr("src")

        // The resize suffix goes only into imageList; the element's own src is left untouched. For
        // example, "a.jpg" is stored as "a.jpg?x-oss-process=image/resize,w_1080".
        if(RuntimeSettings.INSTANCE.zoomScale < 5.5)
            url+="?x-oss-process=image/resize,w_1080"
        article.imageList.add(url)
        element.attr("onclick","imageClick('$index')")
    }

    // Every div is tested against both the attachment rule and the video rule, so one div can
    // receive both treatments.
    val attachmentWrapper = htmlContent.select("div")
    attachmentWrapper.onEach {
        if(it.hasAttr("data-card-type") && it.attr("data-card-type") == "attachment"){
            val url = it.attr("data-card-url")
            val realUrl = url.replace(remotePrefix1,"").replace(remotePrefix2,"").replace(AppConfig.AppSettings.imageHost,"")
            // Takes the first child node of the first attachment-content-title element; a card
            // with no such element, or with an empty title, throws and aborts the whole call.
            val fileName = it.getElementsByClass("attachment-content-title")[0].childNode(0)
            // Escape the name so it stays inside the single-quoted JS argument
            val escapedName = fileName.toString().trim().replace("\\", "\\\\").replace("'", "\\'")
            // The click is routed through docClick with the stripped path, so the listener
            // receives "a/b.pdf" rather than the full host URL.
            it.attr("onclick","docClick('${escapeJsString(realUrl)}','$escapedName')")
        }

        if(it.hasClass("media-wrap video-wrap")){
            // Only the first video inside the wrapper is rewritten; a wrapper without one throws
            // here.
            val videoElement = it.select("video")[0]
            val originalUrl = videoElement.attr("src")
            val realUrl = originalUrl.replace(remotePrefix1,"").replace(remotePrefix2,"").replace(AppConfig.AppSettings.imageHost,"")
            videoElement.attr("src",realUrl)
            // With the native controls gone, a tap reaches the onclick handler and the native
            // player does not take it.
            videoElement.removeAttr("controls")
            val smallPreview = originalUrl.replace(remotePrefix1,"").replace(remotePrefix2,"").replace(AppConfig.AppSettings.imageHost,"")
            // The poster uses the original full URL, because the OSS snapshot parameters need the
            // absolute object address to return a JPG frame.
            videoElement.attr("poster",originalUrl  + "?x-oss-process=video/snapshot,t_1000,f_jpg,w_0,h_0,m_fast,ar_auto")
            videoElement.attr("onclick","videoClick('${escapeJsString(realUrl)}')")

            // This overlay icon is centred by the .video-icon rule in addStyleAndScript: absolute
            // position, 50 by 50, with negative margins. Tapping it opens the same video.
            val videoIcon = htmlContent.createElement("img")
            videoIcon.addClass("video-icon")
            videoIcon.attr("src", ImageHelper.remoteBase)
            videoIcon.attr("onclick","videoClick('${escapeJsString(realUrl)}')")
            it.appendChild(videoIcon)
        }
    }

    // The braft-output-content class scopes every CSS rule in addStyleAndScript. doubleClick
    // cancels any pending single-click timer before it notifies the listener.
    article.content =   "<div class=\"braft-output-content\" ondblclick=\"doubleClick('')\">"+(htmlContent.html())+"</div>"
    article.content = addStyleAndScript(article.content!!)
}

/**
 * Backslashes are doubled first so that the backslashes added for quotes and line breaks are not
 * doubled again; a'b becomes a\'b.
 */
private fun escapeJsString(value: String): String =
    value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")

/**
 * data must be a JSON object, or asJsonObject throws. Keys that hasElement rejects leave the
 * Article default, and a value of the wrong JSON type makes its as* accessor throw.
 */
fun parseArticle(data: JsonElement): Article {
    val json = data.asJsonObject
    val article = Article()

    if(json.hasElement("id"))
        article.id = json.get("id").asLong
    if(json.hasElement("userId"))
        article.userId = json.get("userId").asLong
    if(json.hasElement("spaceId"))
        article.spaceId = json.get("spaceId").asLong
    if(json.hasElement("tweetId"))
        article.tweetId = json.get("tweetId").asLong
    if(json.hasElement("createAt"))
        article.createAt = InnerUtils.parseDate(json.get("createAt").asString)
    if(json.hasElement("updateAt"))
        article.updateAt = InnerUtils.parseDate(json.get("updateAt").asString)
    if(json.hasElement("publishTime"))
        article.publishTime = InnerUtils.parseDate(json.get("publishTime").asString)

    // The same HTML goes into two fields: content is later rewritten by updateArticleImgUri, while
    // originalContent keeps the server text.
    if(json.hasElement("content")) {
        article.content = json.get("content").asString
        article.originalContent = json.get("content").asString
    }
    if(json.hasElement("authorName"))
        article.authorName = json.get("authorName").asString
    if(json.hasElement("title"))
        // Line breaks become spaces, so the stored title holds none.
        article.title = json.get("title").asString.replace("\n"," ")
    if(json.hasElement("cover")) {
        // The host prefixes are removed so that cover holds a path; updateArticleImgUri later
        // turns that path back into coverUri through ImageHelper.toOssUrl.
        article.cover = json.get("cover").asString
                .replace("http://${AppConfig.AppSettings.baseUrl}.oss-cn-shenzhen.aliyuncs.com/","")
                .replace("https://${AppConfig.AppSettings.baseUrl}.oss-cn-shenzhen.aliyuncs.com/","")
                .replace(AppConfig.AppSettings.imageHost,"")
    }
    if(json.hasElement("description"))
        article.description = json.get("description").asString.replace("\n"," ")
    if(json.hasElement("originalFlag"))
        article.originalFlag  = json.get("originalFlag").asBoolean
    if(json.hasElement("admirationFlag"))
        article.admirationFlag = json.get("admirationFlag").asBoolean
    if(json.hasElement("status"))
        article.status = json.get("status").asInt
    if(json.hasElement("favourCount"))
        article.favourCount = json.get("favourCount").asInt
    if(json.hasElement("commentCount"))
        article.commentCount = json.get("commentCount").asInt

    return article
}

/**
 * Returns a full HTML document: the style block, the click script, a viewport meta tag, then the
 * given body HTML, re-serialised by Jsoup.
 */
fun addStyleAndScript(html: String):String{
    // Each single-click handler delays its listener call by 300 ms in clickTimer. A newer click or
    // a double click clears the pending timer, so a double click never also fires an image, video
    // or document click. The string ends with the closing script tag because the opening tag is
    // added when appendHtml is built.
    val appendClickEvent = "var clickTimer = null;" +
            "function videoClick(src){" +
                "if(clickTimer) {window.clearTimeout(clickTimer);clickTimer = null;}" +
                "clickTimer = window.setTimeout(function(){window.videoListener.clickVideo(src)}, 300);" +
            "} " +
            "function docClick(src,fileName){" +
                "if(clickTimer) {window.clearTimeout(clickTimer);clickTimer = null;}" +
                "clickTimer = window.setTimeout(function(){window.docListener.clickDoc(src,fileName)}, 300);" +
                "} " +
            "function imageClick(src){" +
                "if(clickTimer) {window.clearTimeout(clickTimer);clickTimer = null;}" +
                "clickTimer = window.setTimeout(function(){window.imageListener.clickImage(src)}, 300);" +
                "} " +
            "function doubleClick(){" +
                "if(clickTimer) {window.clearTimeout(clickTimer);clickTimer = null;}" +
            "window.doubleClickListener.clickDouble()}" +
            "</script>" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />"

    // These rules target the classes that the editor output and updateArticleImgUri place inside
    // braft-output-content, such as video-wrap, video-icon, image-wrap and attachment-wrap.
    val appendStyle = "<style type=\"text/css\">" +
            "video {width:100%;height:175px;}" +
            "body {margin-right:15px;margin-left:15px;margin-top:15px;word-wrap:break-word;}" +
            ".braft-output-content .video-wrap .video-icon {position:absolute;width:50px;height:50px;top:50%;left:50%;margin-left:-25px;margin-top:-20px} .braft-output-content .video-wrap{position:relative;background-color:#000000} " +
            ".braft-output-content p{" +
            "min-height:1em;white-space: pre-wrap;}\n" +
            ".braft-output-content .image-wrap{text-align:center}\n" +
            ".braft-output-content .image-wrap img{max-width:100%;height:auto}\n" +
            ".braft-output-content ul,.braft-output-content ol{" +
            "margin-left:16px;" +
            "margin-right:16px;" +
            "padding:0}\n" +
            ".braft-output-content blockquote{" +
            "margin:0 0 10px 0;" +
            "padding:15px 20px;" +
            "background-color:#f1f2f3;" +
            "border-left:solid 5px #ccc;" +
            "color:#666;" +
            "font-style:italic}\n" +
            ".braft-output-content pre{" +
            "max-width:100%;" +
            "margin:10px 0;" +
            "padding:15px;" +
            "overflow:auto;" +
            "background-color:#f1f2f3;" +
            "border-radius:3px;" +
            "color:#666;" +
            "font-family:monospace;" +
            "font-size:14px;" +
            "font-weight:normal;" +
            "line-height:16px;" +
            "word-wrap:break-word;" +
            "white-space:pre-wrap" +
            "}\n" +
            ".braft-output-content pre pre{" +
            "margin:0;" +
            "padding:0}\n" +
            ".braft-output-content .attachment-wrap{\n" +
                "    position:relative;\n" +
                "    box-sizing:content-box;\n" +
                "    border:1px\n" +
                "    solid #E6E6E6;\n" +
                "    max-width:438px;\n" +
                "    height:72px;\n" +
                "    border-radius:4px;\n" +
                "    cursor:pointer;\n" +
                "    pointer-events:auto\n" +
            "    }\n" +
            ".braft-output-content .attachment-wrap .attachment-icon{\n" +
                "    pointer-events:none;\n" +
                "    width:72px;\n" +
                "    height:72px;\n" +
                "    line-height:72px;\n" +
                "    text-align:center;\n" +
                "    font-size:16px;\n" +
                "    font-weight:500;\n" +
                "    color:#FFF;\n" +
                "    display:inline-block;\n" +
                "    float:left;\n" +
                "    background-color:#4697FA\n" +
            "    }\n" +
            ".braft-output-content .attachment-wrap .attachment-icon-doc,.braft-output-content .attachment-wrap .attachment-icon-docx,.braft-output-content .attachment-wrap .attachment-icon-txt{" +
                "background-color:#4697FA" +
            "}\n" +
            ".braft-output-content .attachment-wrap .attachment-icon-ppt,.braft-output-content .attachment-wrap .attachment-icon-pptx{" +
                "background-color:#FF8A46" +
            "}\n" +
            ".braft-output-content .attachment-wrap .attachment-icon-xls,.braft-output-content .attachment-wrap .attachment-icon-xlsx{" +
               "background-color:#20B283" +
            "}\n" +
            ".braft-output-content .attachment-wrap .attachment-icon-pdf{" +
            "background-color:#FF5353" +
            "}\n" +
            ".braft-output-content .attachment-wrap .attachment-content{" +
           "height:72px;" +
           "pointer-events:none" +
            "}\n" +
            ".braft-output-content .attachment-wrap .attachment-content-title{" +
           "height:42px;" +
           "font-size:14px;" +
           "color:#222222;" +
           "line-height:21px;" +
           "user-select:none;" +
           "padding:8px 12px 2px 12px;" +
           "text-align:left;" +
           "text-overflow:ellipsis;" +
           "overflow:hidden; " +
           "display:-webkit-box;\n" +
            "  -webkit-line-clamp:2;\n" +
            "  -webkit-box-orient:vertical;" +
            "}\n" +
            ".braft-output-content .attachment-wrap .attachment-content-desc{" +
            "font-size:11px;" +
           "color:#AAAAAA;" +
           "overflow:hidden;" +
           "padding:0 12px" +
            "}" +
            "</style>"
    // Order matters: style and script must come before the body HTML so that they are in place
    // before the content is laid out.
    val appendHtml = "$appendStyle<script>$appendClickEvent" + html
    var htmlContent = StringBuilder(appendHtml)
    val document = Jsoup.parse(htmlContent.toString())
    // As in updateArticleImgUri, pretty printing is off so whitespace inside pre-wrap elements
    // survives serialisation.
    document.outputSettings(Document.OutputSettings().prettyPrint(false))
    return document.html()
}

/**
 * imageList is copied into a new list, so later changes to the Article's list do not reach the
 * ArticleData. createAt must be non-null or the !! throws. Only createAt is formatted here;
 * updateAt and publishTime pass through unchanged.
 */
fun Article.dataTransform(): ArticleData {
    val images = mutableListOf<String>()
    imageList.forEach { images.add(it) }
    // When coverUri is null, the article_default_cover drawable id is passed in its place.
    return ArticleData(this.id,this.spaceId,this.userId,this.tweetId,InnerUtils.formatDateSecond(this.createAt!!),this.updateAt,this.publishTime,
        (this.coverUri ?: R.drawable.article_default_cover),this.authorName,this.content,this.originalContent,images,this.description,this.title,this.status,this.originalFlag,this.admirationFlag,this.favourCount,this.commentCount)
}
