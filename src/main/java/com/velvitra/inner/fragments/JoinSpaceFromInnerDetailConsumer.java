package com.velvitra.inner.fragments;

import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.services.SpaceData;
import com.velvitra.inner.services.SpaceService;

/**
 * The answer to joining a space from an inner: the code and the joined space (as stored) go to
 * the view model's space setting result, where the list screens read the join.
 */
final class JoinSpaceFromInnerDetailConsumer implements e.a.d.f_2<FrontResult<Long>> {
    private final InnerListViewModel viewModel;

    JoinSpaceFromInnerDetailConsumer(InnerListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(FrontResult<Long> result) {
        FrontResult<kotlin.Pair<Integer, SpaceData>> joined = new FrontResult<>();
        joined.setCode(result.getCode());
        joined.setMsg(result.getMsg());
        if (result.getData() != null) {
            SpaceData space = SpaceService.INSTANCE.getSpaceDataByIdFromDb(result.getData());
            joined.setData(new kotlin.Pair<>(result.getCode(), space));
        }
        this.viewModel.getSpaceSettingHolder().post(joined);
    }
}
