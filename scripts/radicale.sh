#!/bin/sh
# Starts the CardDAV test server Radicale (Debian package "radicale") in the background on
# 127.0.0.1:5232, storage under target/radicale/, htpasswd user "test" with password "test";
# waits until it answers and prints its URL. "scripts/radicale.sh stop" stops it.
# Tests and runs read the URL from CARDDAV_URL (system property or environment variable).
cd "$(dirname "$0")/.." || exit 1
DIR="$PWD/target/radicale"
URL=http://127.0.0.1:5232/

if [ "$1" = stop ]; then
    [ -f "$DIR/pid" ] && kill "$(cat "$DIR/pid")" 2>/dev/null
    rm -f "$DIR/pid"
    exit 0
fi

answers() {
    curl -s -o /dev/null -m 2 "$URL"
}

if answers; then
    echo "$URL"
    exit 0
fi
mkdir -p "$DIR/collections"
echo "test:test" > "$DIR/users"
setsid /usr/bin/python3 -m radicale --config "" --server-hosts 127.0.0.1:5232 \
    --auth-type htpasswd --auth-htpasswd-filename "$DIR/users" --auth-htpasswd-encryption plain \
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
