/*
 * Action that, when run, calls a() on the owner's composite disposable, skipping it when that is
 * null.
 */
package com.velvitra.inner.activities;

final class DisposeRunnable implements e.a.d.a_2 {
  DisposeRunnable(ReportViewModel owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    e.a.b.b_2 disposable = ReportViewModel.getCompositeDisposable(this.owner);
    if (disposable != null) {
      disposable.a();
    }

  }

  final ReportViewModel owner;
}
