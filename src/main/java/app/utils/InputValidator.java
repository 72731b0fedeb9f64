/*
 * Checks user-typed names, emails, passwords and mobile numbers, and pulls phone numbers, emails
 * and URLs out of free text. Phone checks go through a phone-number utility obtained per call from
 * the context. Email and URL extraction share one pattern: build scanners for the enabled link
 * types, walk the matches and cut each matched span from the text. Every method rejects a null
 * argument through k.e before doing any work.
 */
package app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;

import b0.r.c.k;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import z.a.a.a.i;
import z.a.a.a.n;

public final class InputValidator {
    /**
     * Passes any string with at least one character, including whitespace-only input such as " ".
     */
    public final boolean isNameFilled(String str) {
        k.e(str, "name");

        return !TextUtils.isEmpty(str);
    }

    /**
     * Applies the same check as isNameFilled.
     */
    public final boolean isNameNonEmpty(String str) {
        k.e(str, "name");
        return !TextUtils.isEmpty(str);
    }

    public final boolean isValidEmail(String str) {
        k.e(str, "email");
        return !TextUtils.isEmpty(str)
                && Patterns.EMAIL_ADDRESS.matcher(str).matches();
    }

    public final boolean isPasswordValid(String str) {
        k.e(str, "password");
        // Only the length of six or more decides the result. For example, "abc12" fails and
        // "abc123" passes, whatever characters are used.
        return str.length() > 0 && str.length() >= 6;
    }

    public final boolean isValidMobile(String str) {
        k.e(str, "mobile");
        // Any five or more characters pass, digits or not. For example, "12-34" is accepted.
        return !TextUtils.isEmpty(str) && str.length() >= 5;
    }

    public final boolean isValidPhoneNumber(Context context, String phoneNumber) {
        k.e(context, "context");
        k.e(phoneNumber, "text");
        i phoneUtil = i.d(context);
        try {
            // The region is null, so parsing depends on the input carrying its own country code.
            // Text that cannot be parsed throws and yields false instead of propagating.
            n numberProto = phoneUtil.E(phoneNumber, null);
            return phoneUtil.u(numberProto);
        } catch (z.a.a.a.e_2 ex) {
            return false;
        }
    }

    public final List<String> extractPhoneNumbers(Context context, String text) {
        k.e(context, "context");
        k.e(text, "text");
        i phoneUtil = i.d(context);

        i.a leniency = i.a.VALID;

        // Uses "US" as the default region, VALID leniency and Long.MAX_VALUE as the last argument,
        // so matching is not capped by that value.
        z.a.a.a.h rs = new z.a.a.a.h(phoneUtil, text, "US", leniency, Long.MAX_VALUE);
        k.d(rs, "rs");
        ArrayList arrayList = new ArrayList(e.q.a.a.z(rs, 10));
        Iterator it = rs.iterator();
        while (true) {
            z.a.a.a.g matcher = (z.a.a.a.g) it;
            if (!matcher.hasNext()) {
                return b0.n.e_2.C(arrayList);
            }
            n number = ((z.a.a.a.f_2) matcher.next()).c;
            k.d(number, "it.number()");
            // Stores String.valueOf of each match's h field rather than the matched text.
            arrayList.add(String.valueOf(number.h));
        }
    }

    public final List<String> extractEmails(String text) {
        g0.d.a.d type = g0.d.a.d.EMAIL;
        k.e(text, "text");
        EnumSet.allOf(g0.d.a.d.class);

        // Only EMAIL is enabled, so the URL and WWW scanners below stay null and only email spans
        // are reported.
        Set types = e.q.a.a.w0(type);

        // scanners only for the enabled link types
        HashSet enabledTypes = new HashSet<>(types);
        g0.d.a.e.d urlScanner = enabledTypes.contains(g0.d.a.d.URL) ? new g0.d.a.e.d() : null;
        g0.d.a.e.e_2 wwwScanner = enabledTypes.contains(g0.d.a.d.WWW) ? new g0.d.a.e.e_2() : null;
        g0.d.a.e.a emailScanner = enabledTypes.contains(type) ? new g0.d.a.e.a(true) : null;
        g0.d.a.b whileEnabled = new g0.d.a.b(urlScanner, wwwScanner, emailScanner, null);
        List<String> list = new ArrayList();
        g0.d.a.b.a iterator = whileEnabled.new a(text);
        while (iterator.hasNext()) {
            g0.d.a.c match = (g0.d.a.c) iterator.next();
            k.d(match, "it");
            // Each result is the text between match.a() and match.b(), used as begin and end
            // indices of String.substring.
            String substring = text.substring(match.a(), match.b());
            k.d(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            list.add(substring);
        }
        final List<String> arrayList = list;
        return arrayList;
    }

    public final List<String> extractUrls(String text) {
        g0.d.a.d type = g0.d.a.d.URL;
        g0.d.a.d type2 = g0.d.a.d.WWW;
        k.e(text, "text");
        EnumSet.allOf(g0.d.a.d.class);

        g0.d.a.d[] typeArray = {type2, type};
        // Both WWW and URL are enabled. The set is then copied into a HashSet, so its insertion
        // order does not affect which scanners are built.
        Collection types = new LinkedHashSet<>(e.q.a.a.m0(2));
        for (g0.d.a.d linkType : typeArray) {
            types.add(linkType);
        }

        // scanners only for the enabled link types
        HashSet enabledTypes = new HashSet<>(types);
        g0.d.a.e.d urlScanner = enabledTypes.contains(type) ? new g0.d.a.e.d() : null;
        g0.d.a.e.e_2 wwwScanner = enabledTypes.contains(type2) ? new g0.d.a.e.e_2() : null;
        // EMAIL is not in the set, so this scanner is null and email addresses are not returned as
        // URLs.
        g0.d.a.e.a emailScanner = enabledTypes.contains(g0.d.a.d.EMAIL) ? new g0.d.a.e.a(true) : null;
        g0.d.a.b whileEnabled = new g0.d.a.b(urlScanner, wwwScanner, emailScanner, null);
        List<String> list = new ArrayList();
        g0.d.a.b.a iterator = whileEnabled.new a(text);
        while (iterator.hasNext()) {
            g0.d.a.c match = (g0.d.a.c) iterator.next();
            k.d(match, "it");
            String substring = text.substring(match.a(), match.b());
            k.d(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
            list.add(substring);
        }
        final List<String> arrayList = list;
        return arrayList;
    }

    public final boolean isLinkedInUrl(String text) {
        k.e(text, "text");
        // The text is lower-cased before each check, so the lower-case patterns match input in any
        // letter case.
        String lowerCase = text.toLowerCase();
        k.d(lowerCase, "(this as java.lang.String).toLowerCase()");
        boolean startWithWWW = b0.x.e_2.C(lowerCase, "www", false, 2);
        boolean startWithHTTP = false;
        // The "http" check runs only when the "www" check fails.
        if (!startWithWWW) {
            String otherLowerCase = text.toLowerCase();
            k.d(otherLowerCase, "(this as java.lang.String).toLowerCase()");
            startWithHTTP = b0.x.e_2.C(otherLowerCase, "http", false, 2);
        }
        // Both the "www"/"http" check and the "linkedin" check must succeed. Text that passes
        // neither of the first two returns false without checking for "linkedin".
        if (startWithWWW || startWithHTTP) {
            String lastLowerCase = text.toLowerCase();
            k.d(lastLowerCase, "(this as java.lang.String).toLowerCase()");
            boolean containsLinkedIn = b0.x.e_2.c(lastLowerCase, "linkedin", false, 2);
            if (containsLinkedIn) {
                return true;
            }
        }
        return false;
    }
}
