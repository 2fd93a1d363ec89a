/*
 * Converts transaction data between forms. parseTransaction builds an unsaved Transaction from a
 * Gson JSON object. It reads each known key only when InnerUtils.hasElement reports it present,
 * derives the refund type from the refund amount and the deleted flag, and pulls tweet and article
 * details from nested objects. dataTransform then copies a Transaction's fields into a
 * TransactionData. The order of the parsing steps matters, because the refund type is compared
 * against the already parsed amount and is later overridden by the deleted flag and the type
 * argument.
 */
package com.velvitra.inner.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.velvitra.inner.services.TransactionData;
import com.velvitra.inner.util.InnerUtils;

public final class TransactionKt {
    /**
     * Passes the fourteen values positionally, so they must stay in the constructor's parameter
     * order. Swapping two values of the same type, such as spaceId and tweetId, which are both
     * long, would still compile.
     */
    public static final TransactionData dataTransform(Transaction $this$dataTransform) {
        return new TransactionData($this$dataTransform.getId(), $this$dataTransform.getUserName(), $this$dataTransform.getSpaceName(), $this$dataTransform.getTransAmount(), $this$dataTransform.getTransferMessage(), $this$dataTransform.getStatus(), $this$dataTransform.getRefundType(), $this$dataTransform.getType(), $this$dataTransform.getCreateAt(), $this$dataTransform.getRedPacketId(), $this$dataTransform.getSpaceId(), $this$dataTransform.getTweetId(), $this$dataTransform.getBizType(), $this$dataTransform.getArticleTitle());
    }

    public static final Transaction parseTransaction(JsonElement data, int type) {
        // Gson's getAsJsonObject throws IllegalStateException when data is not a JSON object, so
        // callers must pass an object element.
        JsonObject transactionData = data.getAsJsonObject();
        Transaction transaction = new Transaction();
        if (InnerUtils.hasElement(transactionData, "id")) {
            JsonElement element = transactionData.get("id");
            transaction.setId(element.getAsLong());
        }
        // The date arrives as a string and its format is left entirely to InnerUtils.parseDate.
        if (InnerUtils.hasElement(transactionData, "createAt")) {
            JsonElement element = transactionData.get("createAt");
            String value = element.getAsString();
            transaction.setCreateAt(InnerUtils.parseDate(value));
        }
        // The JSON key is fromUserName, but it fills the userName field.
        if (InnerUtils.hasElement(transactionData, "fromUserName")) {
            JsonElement element = transactionData.get("fromUserName");
            String value = element.getAsString();
            transaction.setUserName(value);
        }
        if (InnerUtils.hasElement(transactionData, "spaceName")) {
            JsonElement element = transactionData.get("spaceName");
            String value = element.getAsString();
            transaction.setSpaceName(value);
        }
        // This must run before the refundAmount block, because that block compares against
        // getTransAmount.
        if (InnerUtils.hasElement(transactionData, "transAmount")) {
            JsonElement element = transactionData.get("transAmount");
            transaction.setTransAmount(element.getAsInt());
        }
        if (InnerUtils.hasElement(transactionData, "transferMessage")) {
            JsonElement element = transactionData.get("transferMessage");
            String value = element.getAsString();
            transaction.setTransferMessage(value);
        }
        if (InnerUtils.hasElement(transactionData, "redPacketId")) {
            JsonElement element = transactionData.get("redPacketId");
            transaction.setRedPacketId(element.getAsLong());
        }
        if (InnerUtils.hasElement(transactionData, "status")) {
            JsonElement element = transactionData.get("status");
            transaction.setStatus(element.getAsInt());
        }
        // With transAmount 500, a refundAmount of 0 gives type 1, 200 gives 2, and 500 gives 3. If
        // transAmount was absent, it is 0, so any nonzero refund gives 2.
        if (InnerUtils.hasElement(transactionData, "refundAmount")) {
            JsonElement element = transactionData.get("refundAmount");
            int refundAmount = element.getAsInt();
            // Refund type follows from how much of the amount was refunded
            if (refundAmount == 0) {
                transaction.setRefundType(1);
            } else if (refundAmount != transaction.getTransAmount()) {
                transaction.setRefundType(2);
            } else {
                transaction.setRefundType(3);
            }
        }
        // A true deleted flag sets type 4 whatever the refund block chose, while false keeps the
        // earlier value.
        if (InnerUtils.hasElement(transactionData, "deleted")) {
            JsonElement element = transactionData.get("deleted");
            if (element.getAsBoolean()) {
                transaction.setRefundType(4);
            }
        }
        if (InnerUtils.hasElement(transactionData, "bizType")) {
            JsonElement element = transactionData.get("bizType");
            transaction.setBizType(element.getAsInt());
        }
        // spaceId comes from the nested tweet object rather than the top level, and the title is
        // read only when both tweet and article are present.
        if (InnerUtils.hasElement(transactionData, "tweet")) {
            JsonElement tweetElement = transactionData.get("tweet");
            JsonObject tweetData = tweetElement.getAsJsonObject();
            if (InnerUtils.hasElement(tweetData, "id")) {
                JsonElement element = tweetData.get("id");
                transaction.setTweetId(element.getAsLong());
            }
            if (InnerUtils.hasElement(tweetData, "spaceId")) {
                JsonElement element = tweetData.get("spaceId");
                transaction.setSpaceId(element.getAsLong());
            }
            if (InnerUtils.hasElement(tweetData, "article")) {
                JsonElement articleElement = tweetData.get("article");
                JsonObject articleData = articleElement.getAsJsonObject();
                if (InnerUtils.hasElement(articleData, "title")) {
                    JsonElement element = articleData.get("title");
                    String value = element.getAsString();
                    transaction.setArticleTitle(value);
                }
            }
        }
        // The caller's type always wins over anything in the JSON.
        transaction.setType(type);
        // For type 2 the record's own id is the red packet id
        if (type == 2 && InnerUtils.hasElement(transactionData, "id")) {
            JsonElement element = transactionData.get("id");
            transaction.setRedPacketId(element.getAsLong());
        }
        // The object was created with new and has not been written to any Realm.
        return transaction;
    }
}
