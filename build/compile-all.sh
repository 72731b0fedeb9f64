#!/usr/bin/env bash
# Compiles the whole tree, the pom's exclusion list left aside, to see what is left (issue: the whole
# app in the build). Needs one `mvn compile` first (the AARs and the class path). Writes to OUT
# (default target/all): kotlin.log and javac.log hold the errors. Usage: build/compile-all.sh [OUT]
set -u
cd "$(dirname "$0")/.."
root=$(pwd)
out=$(realpath -m "${1:-target/all}")
m2=${M2_REPO:-$HOME/.m2/repository}
mkdir -p "$out"
[ -s target/cp.txt ] || mvn -B -q -o dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
ln -sfn "$root/target/aar-files" "$out/aar-files"
rm -rf "$out/build-src" "$out/kclasses" "$out/jclasses"
mkdir -p "$out/build-src" "$out/kclasses" "$out/jclasses"
cp -r src/main/java/. stubs/. "$out/build-src/"
# A class that stands twice under one name: the copy left out (README) would stop kotlinc.
rm -f "$out/build-src/app/domain/usecase/UseCaseResult.java"
python3 build/resources.py "$root" /usr/share/android-framework-res/framework-res.apk "$out" > "$out/aapt.log" 2>&1 \
  || { echo "aapt failed: $out/aapt.log"; tail -5 "$out/aapt.log"; exit 1; }
cp="$(cat target/cp.txt):$out/classes"
kc=$m2/org/jetbrains/kotlin
kcp=$kc/kotlin-compiler-embeddable/2.1.0/kotlin-compiler-embeddable-2.1.0.jar:$kc/kotlin-stdlib/2.1.0/kotlin-stdlib-2.1.0.jar:$kc/kotlin-script-runtime/2.1.0/kotlin-script-runtime-2.1.0.jar:$kc/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar:$kc/kotlin-daemon-embeddable/2.1.0/kotlin-daemon-embeddable-2.1.0.jar:$m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.6.4/kotlinx-coroutines-core-jvm-1.6.4.jar
java -Xmx3g -cp "$kcp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 -nowarn \
  -Xnullability-annotations=@android.annotation:warn -Xplugin=$kc/kotlin-parcelize-compiler/2.1.0/kotlin-parcelize-compiler-2.1.0.jar \
  -d "$out/kclasses" -classpath "$cp" "$out/build-src" "$out/generated-sources/r" > "$out/kotlin.log" 2>&1
echo "kotlin: $(grep -c '^error:\|: error:' "$out/kotlin.log") errors ($out/kotlin.log)"
# Kotlin classes: this run's, else the last Maven build's (target/classes).
find "$out/build-src" "$out/generated-sources/r" -name '*.java' > "$out/java-files.txt"
javac -nowarn -proc:none -encoding UTF-8 --release 17 -Xmaxerrs 100000 -d "$out/jclasses" \
  -cp "$out/kclasses:$cp:$root/target/classes" @"$out/java-files.txt" > "$out/javac.log" 2>&1
echo "javac: $(grep -c ': error:' "$out/javac.log") errors ($out/javac.log)"
