package com.velvitra.inner.api2;

import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.bean.base.WebResult;
import io.reactivex.functions.Function;
import com.google.gson.JsonObject;
import com.velvitra.inner.services.CancelDetail;
import com.velvitra.inner.util.InnerUtils;

/**
 * Writes the web reply's code and message into the caller's LogicResult and returns that same
 * object; only code 0 sets data.
 */
final class CancelDetailMapper<T, R> implements Function<WebResult, LogicResult<CancelDetail>> {
    final LogicResult<CancelDetail> result;

    CancelDetailMapper(LogicResult<CancelDetail> result) {
        this.result = result;
    }

    @Override
    public final LogicResult<CancelDetail> apply(WebResult it) {
        c.k.a.f_2.c("webResult:" + it);
        result.setCode(it.getCode());
        result.setMsg(it.getMessage());
        if (result.getCode() == 0) {
            // data holds the cancellation's time and reason; a reply without data leaves both
            // as CancelDetail starts them.
            CancelDetail detail = new CancelDetail(null, "");
            if (it.getData() != null && it.getData().isJsonObject()) {
                JsonObject json = it.getData().getAsJsonObject();
                if (InnerUtils.hasElement(json, "time")) {
                    detail.setTime(InnerUtils.parseDate(json.get("time").getAsString()));
                }
                if (InnerUtils.hasElement(json, "reason")) {
                    detail.setReason(json.get("reason").getAsString());
                }
            }
            result.setData(detail);
        }
        return result;
    }
}
