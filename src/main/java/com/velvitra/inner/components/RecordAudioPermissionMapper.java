/*
 * Ignores the incoming Boolean and returns a new observable from rxPermissions.c for RECORD_AUDIO,
 * so the chain moves on to a second permission request.
 */
package com.velvitra.inner.components;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

final class RecordAudioPermissionMapper<T, R>
  implements Function<Boolean, Observable<Boolean>>
{
  final RxPermissions rxPermissions;
  
  RecordAudioPermissionMapper(RxPermissions rxPermissions)
  {
    this.rxPermissions = rxPermissions;
  }
  
  @Override
  public final Observable<Boolean> apply(Boolean granted)
  {
    return this.rxPermissions.c("android.permission.RECORD_AUDIO");
  }
}
