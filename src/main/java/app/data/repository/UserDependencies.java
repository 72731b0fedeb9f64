/*
 * Groups a UserSession and an ApiService into public final fields for later use. The constructor
 * first hands each of its three arguments, paired with its parameter name, to k.e, and only then
 * assigns the fields.
 */
package app.data.repository;

import b0.r.c.k;

import app.data.remote.auth.ApiService;
import app.data.repository2.UserSession;
import net.zalrenor.app.data.local.room.ShakeRoomDatabase;

public final class UserDependencies {
    public final UserSession userRepository;
    public final ApiService api;

    public UserDependencies(UserSession userRepository, ApiService api, ShakeRoomDatabase room) {
        k.e(userRepository, "userRepository");
        k.e(api, "api");
        k.e(room, "room");
        this.userRepository = userRepository;
        this.api = api;
    }
}
