/*
 * Serves as one RxJava Function for seven pipeline steps, chosen by the constructor that built it:
 * each constructor fixes kind and stores a matching object in source, and apply casts both source
 * and its input by that kind. Kinds 0 to 2 steer control flow by switching to a stored request or
 * producing retry timers. Kinds 3 to 6 take a server Data response and write its User or Child
 * into AppSession and local repositories. An input of the wrong type for the kind throws
 * ClassCastException.
 */
package app.store;

import app.session.AppSession;

import app.dao.ChildDao;
import app.dao.UserDao;

import holders.RepositoryHolder;

import io.pelveren.android.core.model.Child;
import io.pelveren.android.core.model.User;
import io.pelveren.android.core.net.Data;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import login.LoginViewModelBase;
import login.VerifyCodeViewModel;

import pairing.EmptyStateViewModel;

import persistence.BaseRepository;

import storage.prefs.ChildPrefs;

import app.profile.ProfileViewModelBase;

import repository.ContactRepository;
import repository.RoomRepository;

import app.retry.RetryWithBackoff;
import app.retry.RetryWithDelay;

import prefs.ObservableRef;


public final class ResponseMapper implements io.reactivex.functions.Function<Object, Object> {
    /**
     * Selects the branch in apply; set only by the constructors, to a value from 0 to 6.
     */
    public final int kind;
    public final Object source;

    @Override
    public final Object apply(Object obj) {
        Single single;
        int kind = this.kind;
        single = null;
        // Stays true unless the child search in kind 3 runs out of entries without a match.
        boolean found = true;

        switch (kind) {
            case 0:
                // Kind 0 ignores the Unit it receives and returns the stored Single, for use after
                // UsableCheckMapper has turned a true check into Unit.
                Single request = (Single) this.source;
                Unit unit = (Unit) obj;
                return request;
            case 1:
                // The Integer input is not read; the wait comes from getDelay() at call time,
                // clamped at zero, so a delay of -50 gives an immediate timer and 2000 gives a
                // 2000 ms timer on the computation scheduler.
                RetryWithBackoff retryWithBackoff = (RetryWithBackoff) this.source;
                Integer num = (Integer) obj;
                long delay = retryWithBackoff.getDelay();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                return Flowable.timer(Math.max(0L, delay), timeUnit, Schedulers.computation());
            case 2:
                // Same as kind 1 but returns an Observable timer instead of a Flowable one.
                RetryWithDelay retryWithDelay = (RetryWithDelay) this.source;
                Integer num2 = (Integer) obj;
                long delay2 = retryWithDelay.getDelay();
                TimeUnit timeUnit2 = TimeUnit.MILLISECONDS;
                return Observable.timer(Math.max(delay2, 0L), timeUnit2, Schedulers.computation());
            case 3:
                LoginViewModelBase loginViewModelBase = (LoginViewModelBase) this.source;
                Data data = (Data) obj;
                // The prefs reference is cleared before the user is checked, so it is cleared even
                // when the response holds no User.
                loginViewModelBase.prefs.clear();
                User user = (User) data.getData();
                if (user != null) {
                    ObservableRef observableRef = loginViewModelBase.prefs;
                    AppSession appSession = AppSession.INSTANCE;
                    AppSession.setUser(user);
                    BaseRepository repository = (RoomRepository) observableRef.target;
                    User[] users = {user};
                    ((UserDao) repository.dao).upsert(Arrays.copyOf(users, 1));
                    List<Child> children = user.getChildren();
                    // A null child list skips all child handling, leaving the session child ID and
                    // the contact repository as they were.
                    if (children != null) {
                        ObservableRef observableRef2 = loginViewModelBase.cacheRef;
                        if (!children.isEmpty()) {
                            // Worked example: stored ID 7 with children [3, 7] keeps 7; with [3,
                            // 5] the loop ends without a match and the first child's ID, 3, is
                            // chosen.
                            long childId = ChildPrefs.Companion.get().getChildId();
                            Iterator<Child> it = children.iterator();
                            // Keep the stored child if it is still in the list, else take the first one.
                            while (true) {
                                if (!it.hasNext()) {
                                    found = false;
                                    break;
                                } else if (it.next().getId() == childId) {
                                    break;
                                }
                            }
                            if (!found) {
                                childId = children.get(0).getId();
                            }
                            AppSession appSession2 = AppSession.INSTANCE;
                            AppSession.setChildId(childId);
                            ((ContactRepository) ((RepositoryHolder) observableRef2.target).repository).clear();
                            // The clear just before drops children stored from an earlier
                            // response, so insertAll adds these to an empty repository.
                            BaseRepository childRepository = (ContactRepository) ((RepositoryHolder) observableRef2.target).repository;
                            ((ChildDao) childRepository.dao).insertAll(children);
                        } else {
                            // With an empty list, child ID 0 is stored and the contact repository
                            // is emptied without inserting anything.
                            AppSession.setChildId(0L);
                            ((ContactRepository) ((RepositoryHolder) observableRef2.target).repository).clear();
                        }
                    }
                }
                // Kind 3 returns the response unchanged, whether or not a User was found.
                return data;
            case 4:
                VerifyCodeViewModel verifyCodeViewModel = (VerifyCodeViewModel) this.source;
                Data data2 = (Data) obj;
                User user2 = (User) data2.getData();
                if (user2 != null) {
                    AppSession appSession3 = AppSession.INSTANCE;
                    AppSession.setUser(user2);
                    RoomRepository roomRepository = verifyCodeViewModel.getViewRepository();
                    User[] users2 = {user2};
                    roomRepository.execute(((UserDao) roomRepository.dao).insert(Arrays.copyOf(users2, 1)), 1, Arrays.copyOf(users2, 1));
                }
                // Kind 4 returns the original Data, while kinds 5 and 6 return the repository's
                // execute result.
                return data2;
            case 5:
                EmptyStateViewModel emptyStateViewModel = (EmptyStateViewModel) this.source;
                Data data3 = (Data) obj;
                Child child = (Child) data3.getData();
                if (child != null) {
                    AppSession appSession4 = AppSession.INSTANCE;
                    AppSession.setChildId(child.getId());
                    ContactRepository dataSource = emptyStateViewModel.getDataSource();
                    Child[] childs = {child};
                    single = dataSource.execute(((ChildDao) dataSource.dao).insert(Arrays.copyOf(childs, 1)), 1, Arrays.copyOf(childs, 1));
                }
                // Returns the Single built by execute, or null when the response holds no Child.
                return single;
            default:
                ProfileViewModelBase profileViewModelBase = (ProfileViewModelBase) this.source;
                Data data4 = (Data) obj;
                Child child2 = (Child) data4.getData();
                if (child2 != null) {
                    // Kind 6 goes through the DAO update path with execute code 2 instead of
                    // insert with 1, and leaves the session child ID unchanged.
                    ContactRepository dataSource2 = profileViewModelBase.getDataSource();
                    Child[] childs2 = {child2};
                    single = dataSource2.execute(((ChildDao) dataSource2.dao).update(Arrays.copyOf(childs2, 1)), 2, Arrays.copyOf(childs2, 1));
                }
                return single;
        }
    }

    /**
     * Each constructor fixes kind to match the type of source; both fields are final, so a mapper
     * never changes role.
     */
    public ResponseMapper(Single request) {
        this.kind = 0;
        this.source = request;
    }

    public ResponseMapper(RetryWithBackoff retryWithBackoff) {
        this.kind = 1;
        this.source = retryWithBackoff;
    }

    public ResponseMapper(RetryWithDelay retryWithDelay) {
        this.kind = 2;
        this.source = retryWithDelay;
    }

    public ResponseMapper(LoginViewModelBase loginViewModelBase) {
        this.kind = 3;
        this.source = loginViewModelBase;
    }

    public ResponseMapper(VerifyCodeViewModel verifyCodeViewModel) {
        this.kind = 4;
        this.source = verifyCodeViewModel;
    }

    public ResponseMapper(EmptyStateViewModel emptyStateViewModel) {
        this.kind = 5;
        this.source = emptyStateViewModel;
    }

    public ResponseMapper(ProfileViewModelBase profileViewModelBase) {
        this.kind = 6;
        this.source = profileViewModelBase;
    }
}
