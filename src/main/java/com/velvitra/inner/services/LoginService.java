/*
 * Bridges the login and start-up repositories to callers by turning each repository LogicResult
 * into a FrontResult. The private constructor subscribes once to three GlobalRepository streams:
 * SMS-code verification, version and banner list. It converts every result they emit and posts it
 * to a static RxBus. Callers start a request with the matching void method and read the answer
 * from the matching observable accessor. Login, one-click login, logout, push-device-id and
 * SMS-code requests instead return the repository stream with a per-result mapping, and successful
 * logins also post true to userLoginBus. Stored advert, UI config and version records are read
 * through the repository's FromDb calls and converted on demand, with null meaning no record.
 */
package com.velvitra.inner.services;

import android.content.Context;

import com.velvitra.inner.api2.GlobalRepository;
import com.velvitra.inner.api2.ThirdPartyRepository;
import com.velvitra.inner.bean.Advert;
import com.velvitra.inner.bean.AdvertKt;
import com.velvitra.inner.bean.Banner;
import com.velvitra.inner.bean.BannerKt;
import com.velvitra.inner.bean.UIConfig;
import com.velvitra.inner.bean.UIConfigKt;
import com.velvitra.inner.bean.User;
import com.velvitra.inner.bean.Version;
import com.velvitra.inner.bean.VersionKt;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.util.RxBus;
import com.velvitra.xiner.R;

import e.a.a.b.b_2;
import e.a.d.f_2;
import e.a.g_2;
import e.a.q_2;

import java.util.ArrayList;
import java.util.List;

public final class LoginService {
    /**
     * The only instance. Because the constructor is private and does the subscribing, the three
     * repository subscriptions are made once, when the class is initialised.
     */
    public static final LoginService INSTANCE = new LoginService();

    private LoginService() {
        // Forward repository results to the UI buses on the main thread.
        GlobalRepository.instance.verifySmsCodeObservable().a(b_2.a()).b(new f_2<LogicResult<Boolean>>() {
            @Override
            public final void accept(LogicResult<Boolean> result) {
                // Each emission gets its own FrontResult, so a result already posted is never
                // changed by a later one.
                FrontResult<Boolean> frontResult = new FrontResult<>();
                c.k.a.f_2.c("logicResult: " + result.getCode() + " --> " + result.getMsg() + " ");
                // Code 0 is the only success code here. Any other code is handed unchanged to
                // generateError and no data is set.
                if (result.getCode() == 0) {
                    Boolean data = result.getData();
                    // A success result without data throws NullPointerException out of accept
                    // before the post, so subscribers of verifySmsCodeBus receive nothing for it.
                    if (data == null) {
                        throw new NullPointerException();
                    }
                    frontResult.setData(data);
                    frontResult.setCode(0);
                } else {
                    frontResult.generateError(result.getCode());
                }
                verifySmsCodeBus.post(frontResult);
            }
        });
        GlobalRepository.instance.versionObservable().a(b_2.a()).b(new f_2<LogicResult<Version>>() {
            @Override
            public final void accept(LogicResult<Version> result) {
                FrontResult<VersionData> frontResult = new FrontResult<>();
                c.k.a.f_2.c("logicResult: " + result.getCode() + " --> " + result.getMsg() + " ");
                if (result.getCode() == 0) {
                    // Unlike the SMS and banner handlers, a success with null data is still
                    // posted, with code 0 and no VersionData, so subscribers must handle a missing
                    // payload.
                    if (result.getData() != null) {
                        Version data = result.getData();
                        if (data == null) {
                            throw new NullPointerException();
                        }
                        frontResult.setData(VersionKt.dataTransform(data));
                    }
                    frontResult.setCode(0);
                } else {
                    frontResult.generateError(result.getCode());
                }
                getVersionBus.post(frontResult);
            }
        });
        GlobalRepository.instance.bannerListObservable().a(b_2.a()).b(new f_2<LogicResult<List<Banner>>>() {
            @Override
            public final void accept(LogicResult<List<Banner>> result) {
                FrontResult<List<BannerData>> frontResult = new FrontResult<>();
                c.k.a.f_2.c("logicResult: " + result.getCode() + " --> " + result.getMsg() + " ");
                if (result.getCode() == 0) {
                    // Each Banner is converted in list order by BannerKt.dataTransform. An empty
                    // list yields an empty list with code 0, while a null list throws
                    // NullPointerException before anything is posted.
                    List<BannerData> list = new ArrayList<>();
                    List<Banner> data = result.getData();
                    if (data == null) {
                        throw new NullPointerException();
                    }
                    for (Banner banner : data) {
                        list.add(BannerKt.dataTransform(banner));
                    }
                    frontResult.setData(list);
                    frontResult.setCode(0);
                } else {
                    frontResult.generateError(result.getCode());
                }
                getBannerListBus.post(frontResult);
            }
        });
    }

    /**
     * Receives each converted SMS-verification result from the constructor's subscription. Read it
     * through verifySmsCodeObservable.
     */
    static final RxBus<FrontResult<Boolean>> verifySmsCodeBus = new RxBus<>(0, 1, null);

    public final q_2<FrontResult<Boolean>> verifySmsCodeObservable() {
        return verifySmsCodeBus.asObservable();
    }

    /**
     * The outcome is not returned. It reaches subscribers of verifySmsCodeObservable through the
     * constructor's subscription.
     */
    public final void verifySmsCode(String code) {
        GlobalRepository.instance.verifySmsCode(code);
    }

    /**
     * Receives each converted version result from the constructor's subscription. Read it through
     * getVersionObservable.
     */
    final static RxBus<FrontResult<VersionData>> getVersionBus = new RxBus<>(0, 1, null);

    public final q_2<FrontResult<VersionData>> getVersionObservable() {
        return getVersionBus.asObservable();
    }

    /**
     * localVersion is passed to the repository unchanged. The answer arrives on getVersionBus, not
     * as a return value.
     */
    public final void getVersion(String localVersion) {
        GlobalRepository.instance.getVersion(localVersion);
    }

    /**
     * Receives each converted banner list from the constructor's subscription. Read it through
     * getBannerListObservable.
     */
    final static RxBus<FrontResult<List<BannerData>>> getBannerListBus = new RxBus<>(0, 1, null);

    public final q_2<FrontResult<List<BannerData>>> getBannerListObservable() {
        return getBannerListBus.asObservable();
    }

    /**
     * The answer arrives on getBannerListBus, not as a return value.
     */
    public final void getBannerList() {
        GlobalRepository.instance.getBannerList();
    }

    /**
     * Returns null when the repository holds no advert; otherwise the record converted by
     * AdvertKt.dataTransform. The two FromDb readers below follow the same rule with their own
     * converters.
     */
    public final AdvertData getAdvertFromDb() {
        Advert advert = GlobalRepository.instance.getAdvertFromDb();
        if (advert != null) {
            return AdvertKt.dataTransform(advert);
        }
        return null;
    }

    public final UIConfigData getUIConfigFromDb() {
        UIConfig config = GlobalRepository.instance.getUIConfigFromDb();
        if (config != null) {
            return UIConfigKt.dataTransform(config);
        }
        return null;
    }

    public final VersionData getVersionFromDb() {
        Version version = GlobalRepository.instance.getVersionFromDb();
        if (version != null) {
            return VersionKt.dataTransform(version);
        }
        return null;
    }

    /**
     * No bus in this class carries the result of this request. getUIConfigFromDb reads the stored
     * config.
     */
    public final void getUIConfig() {
        GlobalRepository.instance.getUIConfig();
    }

    /**
     * Receives true after each successful login or one-click login, meaning code 0 or 3001.
     * Nothing in this class posts false.
     */
    final static RxBus<Boolean> userLoginBus = new RxBus<>(0, 1, null);

    public final q_2<Boolean> userLoginObservable() {
        return userLoginBus.asObservable();
    }

    /**
     * Written only by alertOneClickCancel, which relays the given msgType unchanged to subscribers
     * of alertOneClickCancelObservable.
     */
    private final static RxBus<Long> alertOneClickCancelBus = new RxBus<>(0, 1, null);

    public final q_2<Long> alertOneClickCancelObservable() {
        return alertOneClickCancelBus.asObservable();
    }

    public final void alertOneClickCancel(long msgType) {
        alertOneClickCancelBus.post(msgType);
    }

    /**
     * Returns the repository login stream with a mapping to FrontResult. The mapping, including
     * the userLoginBus post, runs for each result that stream delivers.
     */
    public final g_2<FrontResult<UserData>> login(Context context, String phone, String smsCode) {
        g_2<FrontResult<UserData>> a = GlobalRepository.instance.login(context, phone, smsCode).a(new e.a.d.g_2<LogicResult<User>, FrontResult<UserData>>() {
            @Override
            public final FrontResult<UserData> apply(LogicResult<User> it) {
                String s = "logicResult: " + it.getCode() + " --> " + it.getMsg();
                System.out.println(s);

                FrontResult<UserData> frontResult = new FrontResult<>();
                // Codes 0 and 3001 both count as success. The code is kept as is so callers can
                // tell the two apart, the message is set to login_success, and the user is copied
                // into UserData. Any other code goes to generateError with no data.
                if (it.getCode() == 0 || it.getCode() == 3001) {
                    frontResult.setCode(it.getCode());
                    frontResult.setMsg(R.string.login_success);
                    User user = it.getData();
                    // A success without a user, or without a user name, throws
                    // NullPointerException from apply. In that case no FrontResult is returned and
                    // userLoginBus is not posted.
                    if (user == null) {
                        throw new NullPointerException();
                    }
                    String userName = user.getUserName();
                    if (userName == null) {
                        throw new NullPointerException();
                    }

                    frontResult.setData(new UserData(user.getUserId(), user.getAvatarUri(),
                            userName, user.getPhone(), user.getSignature(), user.getDescription(),
                            user.getBackgroundUri(), user.getRemarkName(), user.getBirthday(),
                            user.getGender(), user.getVipExpireAt(), user.getStatus()));

                    // Posted only after the data is set, so a userLoginObservable subscriber fires
                    // only for logins that produced a UserData.
                    userLoginBus.post(true);
                } else {
                    frontResult.generateError(it.getCode());
                }
                return frontResult;
            }
        });
        return a;
    }

    public final g_2<FrontResult<String>> logout() {
        // Maps the ThirdPartyRepository logout result. On code 0 the repository's string data is
        // passed through without a null check.
        g_2<FrontResult<String>> a = ThirdPartyRepository.instance.logout().a(new e.a.d.g_2<LogicResult<String>, FrontResult<String>>() {
            @Override
            public final FrontResult<String> apply(LogicResult<String> it) {
                String s = "logicResult: " + it.getCode() + " --> " + it.getMsg();
                System.out.println(s);

                FrontResult<String> frontResult = new FrontResult<>();
                if (it.getCode() == 0) {
                    frontResult.setCode(it.getCode());
                    frontResult.setMsg(R.string.login_success);
                    frontResult.setData(it.getData());

                } else {
                    frontResult.generateError(it.getCode());
                }
                return frontResult;
            }
        });
        return a;
    }


    /**
     * Same mapping as logout, applied to the push device id upload. Only code 0 counts as success,
     * and its string data is passed through unchecked.
     */
    public final g_2<FrontResult<String>> postAliPushDeviceId() {
        g_2<FrontResult<String>> a = ThirdPartyRepository.instance.postAliPushDeviceId().a(new e.a.d.g_2<LogicResult<String>, FrontResult<String>>() {
            @Override
            public final FrontResult<String> apply(LogicResult<String> it) {
                String s = "logicResult: " + it.getCode() + " --> " + it.getMsg();
                System.out.println(s);

                FrontResult<String> frontResult = new FrontResult<>();
                if (it.getCode() == 0) {
                    frontResult.setCode(it.getCode());
                    frontResult.setMsg(R.string.login_success);
                    frontResult.setData(it.getData());
                } else {
                    frontResult.generateError(it.getCode());
                }
                return frontResult;
            }
        });
        return a;
    }

    /**
     * Same success rules as login: codes 0 and 3001, a non-null user and user name, then true on
     * userLoginBus. The difference is that the token goes to loginOneClick instead of a phone
     * number and SMS code.
     */
    public final g_2<FrontResult<UserData>> loginOneClick(Context context, String token) {
        g_2<FrontResult<UserData>> a = GlobalRepository.instance.loginOneClick(context, token).a(new e.a.d.g_2<LogicResult<User>, FrontResult<UserData>>() {
            @Override
            public final FrontResult<UserData> apply(LogicResult<User> it) {
                String s = "logicResult: " + it.getCode() + " --> " + it.getMsg();
                System.out.println(s);

                FrontResult<UserData> frontResult = new FrontResult<>();
                if (it.getCode() == 0 || it.getCode() == 3001) {
                    frontResult.setCode(it.getCode());
                    frontResult.setMsg(R.string.login_success);
                    User user = it.getData();
                    if (user == null) {
                        throw new NullPointerException();
                    }
                    String userName = user.getUserName();
                    if (userName == null) {
                        throw new NullPointerException();
                    }
                    frontResult.setData(new UserData(user.getUserId(), user.getAvatarUri(),
                            userName, user.getPhone(), user.getSignature(), user.getDescription(),
                            user.getBackgroundUri(), user.getRemarkName(), user.getBirthday(),
                            user.getGender(), user.getVipExpireAt(), user.getStatus())
                    );

                    userLoginBus.post(true);
                } else {
                    frontResult.generateError(it.getCode());
                }

                return frontResult;
            }
        });

        return a;
    }

    /**
     * Only code 0 succeeds, with message login_sms_code_sent_success and the repository's string
     * data. Failure codes go to generateError.
     */
    public final g_2<FrontResult<String>> requestSmsCode(String phone) {
        g_2<FrontResult<String>> a = GlobalRepository.instance.requestSmsCode(phone).a(new e.a.d.g_2<LogicResult<String>, FrontResult<String>>() {
            @Override
            public final FrontResult<String> apply(LogicResult<String> it) {
                String s = "logicResult: " + it.getCode() + " --> " + it.getMsg();
                System.out.println(s);

                FrontResult<String> frontResult = new FrontResult<>();
                if (it.getCode() == 0) {
                    frontResult.setCode(it.getCode());
                    frontResult.setMsg(R.string.login_sms_code_sent_success);
                    frontResult.setData(it.getData());
                } else {
                    frontResult.generateError(it.getCode());
                }

                return frontResult;
            }
        });
        return a;
    }

    /**
     * This method and the two after it pass versionNumber straight to the repository. None of them
     * returns or posts a result.
     */
    public final void setVersionIgnore(String versionNumber) {
        GlobalRepository.instance.setVersionIgnore(versionNumber);
    }

    public final void setVersionRead(String versionNumber) {
        GlobalRepository.instance.setVersionRead(versionNumber);
    }

    public final void removeSettingRedPoint(String versionNumber) {
        GlobalRepository.instance.removeSettingRedPoint(versionNumber);
    }
}
