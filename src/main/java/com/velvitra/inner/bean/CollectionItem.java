/*
 * CollectionItem is a Realm-stored entry that places one Article in a collection. It holds its own
 * id, the owning collection's id, and index and sort numbers. Accessors route through
 * realmGet$/realmSet$ pairs like Collection does. The constructor sets no defaults, so the numbers
 * start at 0 and article at null.
 */
package com.velvitra.inner.bean;

import com.google.gson.annotations.Expose;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.la;

public class CollectionItem extends RealmObject implements la {

    /**
     * Stays null until set. CollectionItemKt.dataTransform checks for null before using it.
     */
    @Expose
    private Article article;
    @Expose
    private long collectionId;
    @Expose
    private long id;
    /**
     * CollectionItemKt reads index as a zero-based position, so index 0 is shown as "1." in front
     * of the article title.
     */
    @Expose
    private int index;
    /**
     * sort is stored separately from index, and nothing here keeps the two in step.
     */
    @Expose
    private int sort;

    /**
     * The proxy context is injected here. No field defaults follow, unlike Collection and
     * CollectionComment.
     */
    public CollectionItem() {
        // a Realm proxy sets up its object context first
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public Article getArticle() {
        return realmGet$article();
    }

    public long getCollectionId() {
        return realmGet$collectionId();
    }

    public long getId() {
        return realmGet$id();
    }

    public int getIndex() {
        return realmGet$index();
    }

    public int getSort() {
        return realmGet$sort();
    }

    @Override
    public Article realmGet$article() {
        return article;
    }

    @Override
    public long realmGet$collectionId() {
        return collectionId;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public int realmGet$sort() {
        return sort;
    }

    /**
     * The realmSet$ methods store values unchecked, including a null article or negative numbers.
     */
    public void realmSet$article(Article article) {
        this.article = article;
    }

    public void realmSet$collectionId(long collectionId) {
        this.collectionId = collectionId;
    }

    public void realmSet$id(long id) {
        this.id = id;
    }

    public void realmSet$index(int index) {
        this.index = index;
    }

    public void realmSet$sort(int sort) {
        this.sort = sort;
    }

    public void setArticle(Article article) {
        realmSet$article(article);
    }

    public void setCollectionId(long collectionId) {
        realmSet$collectionId(collectionId);
    }

    public void setId(long id) {
        realmSet$id(id);
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    public void setSort(int sort) {
        realmSet$sort(sort);
    }
}
