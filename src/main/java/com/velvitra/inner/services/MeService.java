/*
 * Exposes the current user's profile by wrapping UserRepository results in FrontResult and
 * UserData. The singleton's constructor subscribes once to the repository's change-user stream and
 * turns every emission, whatever its value, into true on isChangeUserBus; a successful getSelf
 * also posts true there. getSelf and updateUser call the repository when they are invoked and pass
 * its LogicResult to g_2.of before mapping it. getSelfFromDb reads the current user directly, and
 * fetchSelf only asks the repository to refresh.
 */
package com.velvitra.inner.services;

import com.velvitra.inner.api2.UserRepository;
import com.velvitra.inner.bean.User;
import com.velvitra.inner.bean.base.FrontResult;
import com.velvitra.inner.bean.base.LogicResult;
import com.velvitra.inner.util.RxBus;

import e.a.a.b.b_2;
import e.a.d.f_2;
import e.a.g_2;
import e.a.q_2;

public final class MeService {
    public static final MeService INSTANCE = new MeService();


    private MeService() {
        // The emitted value is ignored. Each change-user event becomes true on isChangeUserBus.
        UserRepository.instance.observeChangeUserBus().observeOn(b_2.a()).subscribe(new f_2<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                isChangeUserBus.post(true);
            }
        });
    }

    public final g_2<FrontResult<UserData>> getSelf() {
        // Created once per getSelf call and captured by apply, which fills in and returns this
        // same object.
        FrontResult<UserData> frontResult = new FrontResult<>();
        // searchSelf runs here, when getSelf is called, rather than inside apply.
        g_2<FrontResult<UserData>> a = g_2.of(UserRepository.instance.searchSelf()).a(new e.a.d.g_2<LogicResult<User>, FrontResult<UserData>>() {
            @Override
            public final FrontResult<UserData> apply(LogicResult<User> it) {
                String s = "logicResult: " + it.getCode() + " --> " + it.getMsg();
                System.out.println(s);

                if (it.getCode() == 0) {
                    frontResult.setCode(it.getCode());
                    User user = it.getData();
                    if (user == null) {
                        throw new NullPointerException();
                    }
                    // Unlike LoginService, a missing user name becomes an empty string instead of
                    // throwing. A null user on code 0 still throws NullPointerException.
                    UserData userData = new UserData(
                            Long.valueOf(user.getUserId()),
                            user.getAvatarUri(),
                            user.getUserName() != null ? user.getUserName() : "",
                            user.getPhone(),
                            user.getSignature(),
                            user.getDescription(),
                            user.getBackgroundUri(),
                            user.getRemarkName(),
                            user.getBirthday(),
                            user.getGender(),
                            user.getVipExpireAt(),
                            user.getStatus()
                    );
                    frontResult.setData(userData);


                    // A successful load also notifies change-user subscribers, on the same bus the
                    // repository's change events feed.
                    isChangeUserBus.post(true);
                } else {
                    frontResult.generateError(it.getCode());
                }

                return frontResult;
            }
        });
        return a;
    }

    /**
     * Returns null when there is no current user. Otherwise it applies the same UserData mapping
     * as getSelf, but without logging, a FrontResult or a bus post.
     */
    public final UserData getSelfFromDb() {
        User user = UserRepository.instance.getCurrentUser();
        if (user != null) {
            return new UserData(
                    Long.valueOf(user.getUserId()),
                    user.getAvatarUri(),
                    user.getUserName() != null ? user.getUserName() : "",
                    user.getPhone(),
                    user.getSignature(),
                    user.getDescription(),
                    user.getBackgroundUri(),
                    user.getRemarkName(),
                    user.getBirthday(),
                    user.getGender(),
                    user.getVipExpireAt(),
                    user.getStatus()
            );
        }
        return null;
    }

    /**
     * Returns nothing and posts nothing here.
     */
    public final void fetchSelf() {
        UserRepository.instance.refreshSelf();
    }

    /**
     * key and value go to updateUserField unchanged. On code 0 the repository's User is returned
     * without conversion to UserData and without a post to isChangeUserBus.
     */
    public final g_2<FrontResult<User>> updateUser(String key, Object value) {
        final FrontResult<User> frontResult = new FrontResult<>();

        g_2<FrontResult<User>> a = g_2.of(UserRepository.instance.updateUserField(key, value)).a(new e.a.d.g_2<LogicResult<User>, FrontResult<User>>() {
            @Override
            public final FrontResult<User> apply(LogicResult<User> it) {
                String s = "logicResult: " + it.getCode() + " --> " + it.getMsg();
                System.out.println(s);

                if (it.getCode() == 0) {
                    frontResult.setCode(it.getCode());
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
     * Fed by the constructor's subscription and by successful getSelf calls. Read it through
     * getIsChangeUserObservable.
     */
    private final static RxBus<Boolean> isChangeUserBus = new RxBus<>(0, 1, null);

    public final q_2<Boolean> getIsChangeUserObservable() {
        return isChangeUserBus.asObservable();
    }
}
