#!/usr/bin/env bash
# The app's start command (README "Run the app"): builds, starts the server stand-in and then the app
# inside Robolectric as Android starts it (app.start.AppRun), lets it run its start, saves a picture of
# the screen as target/app-run/start-SESSION.png and prints the texts it shows.
# Usage: build/run-app.sh [none|signed-in] [more Maven arguments, e.g. -o]
set -eu
cd "$(dirname "$0")/.."
session=none
case "${1:-}" in none|signed-in) session=$1; shift ;; esac
exec mvn -B -q test -Dtest=AppRun -Dapp.session="$session" "$@"
