#!/bin/sh
# Starts the CardDAV test server Radicale (Debian package "radicale") in the background on
# 127.0.0.1:5232, storage under target/radicale/, htpasswd user "test" with password "test";
# waits until it answers and prints its URL. "scripts/radicale.sh stop" stops it and the Google one.
# Tests and runs read the URL from CARDDAV_URL (system property or environment variable).
# "scripts/radicale.sh google" starts instead the Radicale that holds the address books of the device's Google
# stand-in on 127.0.0.1:5233, storage under target/radicale-google/, with no passwords (any user name logs in as
# that user) and a rights file that lets every named user read and write every collection.
cd "$(dirname "$0")/.." || exit 1
DIR="$PWD/target/radicale"
HOST=127.0.0.1:5232

if [ "$1" = stop ]; then
    for pid in "$DIR/pid" "$DIR-google/pid"; do
        [ -f "$pid" ] && kill "$(cat "$pid")" 2>/dev/null
        rm -f "$pid"
    done
    exit 0
fi

if [ "$1" = google ]; then
    DIR="$DIR-google"
    HOST=127.0.0.1:5233
    mkdir -p "$DIR/collections"
    printf '[all]\nuser: .+\ncollection: .*\npermissions: RrWw\n' > "$DIR/rights"
    set -- --auth-type none --rights-type from_file --rights-file "$DIR/rights"
else
    mkdir -p "$DIR/collections"
    echo "test:test" > "$DIR/users"
    set -- --auth-type htpasswd --auth-htpasswd-filename "$DIR/users" --auth-htpasswd-encryption plain
fi

URL="http://$HOST/"

answers() {
    curl -s -o /dev/null -m 2 "$URL"
}

if answers; then
    echo "$URL"
    exit 0
fi
setsid /usr/bin/python3 -m radicale --config "" --server-hosts "$HOST" "$@" \
    --storage-filesystem-folder "$DIR/collections" --logging-level warning \
    > "$DIR/radicale.log" 2>&1 < /dev/null &
echo $! > "$DIR/pid"
for i in $(seq 100); do
    if answers; then
        echo "$URL"
        exit 0
    fi
    sleep 0.1
done
echo "Radicale did not start; see $DIR/radicale.log" >&2
exit 1
