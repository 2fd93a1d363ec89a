/*
 * Maps a WebResult into a LogicResult holding a list of Transaction objects. Each element of the
 * data array is parsed with TransactionKt.parseTransaction, passing 2 as the second argument every
 * time.
 */
package com.velvitra.inner.api2;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.velvitra.inner.bean.Transaction;
import com.velvitra.inner.bean.TransactionKt;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

final class TransactionListMapper<T, R> implements Function<WebResult, LogicResult<List<Transaction>>> {
    final LogicResult<List<Transaction>> result;

    TransactionListMapper(LogicResult<List<Transaction>> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<List<Transaction>> apply(WebResult it) {
        System.out.println("webResult:" + it.toString());
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            List<Transaction> transactions = new ArrayList<>();
            // Missing or JSON-null data yields an empty list instead of an exception, so on code 0
            // the data is never null. For example, data [a, b] gives two transactions and null
            // gives zero.
            if (it.getData() != null && !it.getData().equals(JsonNull.INSTANCE)) {
                for (JsonElement transactionJson : it.getData().getAsJsonArray()) {
                    transactions.add(TransactionKt.parseTransaction(transactionJson, 2));
                }
            }
            result.setData(transactions);
        }
        return result;
    }
}
