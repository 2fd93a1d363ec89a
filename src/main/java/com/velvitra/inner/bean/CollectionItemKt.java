/*
 * These functions build a CollectionItem from JSON and turn it into CollectionItemData, handing
 * all article work to ArticleKt.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.ArticleData;
import com.velvitra.inner.services.CollectionItemData;

import java.util.Arrays;

public final class CollectionItemKt {

    /**
     * A null article yields CollectionItemData with a null article and no title formatting.
     */
    public static final CollectionItemData dataTransform(CollectionItem $receiver) {
        ArticleData article = null;
        if ($receiver.getArticle() != null) {
            article = ArticleKt.dataTransform($receiver.getArticle());
            // prefixes the title with the 1-based position, e.g. "1.title"
            Object[] args = {String.valueOf($receiver.getIndex() + 1), article.getTitle()};
            String formatted = String.format("%s.%s", Arrays.copyOf(args, args.length));
            article.setTitle(formatted);
        }

        return new CollectionItemData($receiver.getId(), $receiver.getIndex(), article);
    }

    /**
     * Treats the whole JSON object as the article and resolves its image uri before attaching it.
     * The item's id, index, sort and collectionId keep their zero defaults.
     */
    public static final CollectionItem parseCollectionItem(JsonElement data) {
        JsonObject collectionItemData = data.getAsJsonObject();
        CollectionItem collectionItem = new CollectionItem();
        Article article = ArticleKt.parseArticle(collectionItemData);
        ArticleKt.updateArticleImgUri(article);
        collectionItem.setArticle(article);
        return collectionItem;
    }
}
