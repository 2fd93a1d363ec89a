package com.velvitra.inner.activities;

/**
 * The unlink-Alipay option (TransactionUnlinkAlipayHandler): option 0 opens the SMS-code dialog
 * that confirms the unbinding.
 */
final class UnlinkAlipayOptionListener implements g.f.a.b_2<Integer, g.t> {
    private final TransactionUnlinkAlipayHandler handler;

    UnlinkAlipayOptionListener(TransactionUnlinkAlipayHandler handler) {
        this.handler = handler;
    }

    @Override
    public g.t invoke(Integer index) {
        if (index != null && index == 0) {
            TransactionActivity activity = handler.activity;
            activity.setDialog(activity.getDialogBuilder().show());
        }
        return null;
    }
}
